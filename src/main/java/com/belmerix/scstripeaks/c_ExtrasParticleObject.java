package com.belmerix.scstripeaks;

// Hook that a list particle runs when its tween ends, with two objects for the subclass.
abstract class c_ExtrasParticleObject{
	c_ParticleObject m_particle=null;
	Object m_userObject1=null;
	Object m_userObject2=null;
	public final c_ExtrasParticleObject m_ExtrasParticleObject_new(c_ParticleObject t_p){
		m_particle=t_p;
		return this;
	}
	public final c_ExtrasParticleObject m_ExtrasParticleObject_new2(){
		return this;
	}
	public abstract void p_PostTween();
}
