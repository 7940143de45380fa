package com.belmerix.scstripeaks;

// Hook that a pooled particle runs when its tween ends.
abstract class c_ExtrasParticle{
	c_Particle m_particle=null;
	public final c_ExtrasParticle m_ExtrasParticle_new(c_Particle t_p){
		m_particle=t_p;
		return this;
	}
	public final c_ExtrasParticle m_ExtrasParticle_new2(){
		return this;
	}
	public abstract void p_PostTween();
}
