/*
 * Particle extra that runs when its tween finishes. It clears a card's blocker, spawns tumbling
 * copies of the particle's images, hides the original particle and plays the "unblocker3" sound.
 */
package com.belmerix.scstripeaks;

class c_RemoveBlockerParticles extends c_ExtrasParticleObject{
	c_RemoveBlockerParticles() {
	}
	public final c_RemoveBlockerParticles m_RemoveBlockerParticles_new(c_ParticleObject t_p) {
		super.m_ExtrasParticleObject_new(t_p);
		return this;
	}
	public final c_RemoveBlockerParticles m_RemoveBlockerParticles_new2() {
		super.m_ExtrasParticleObject_new2();
		return this;
	}
	public final void p_PostTween() {
		// Only acts when userObject1 is a c_Card; it resets the card's blocked flag and sets its
		// blocker's state to 2.
		if(bb_std_lang.as(c_Card.class,m_userObject1)!=null){
			c_Card t_c=bb_std_lang.as(c_Card.class,m_userObject1);
			t_c.m_blocked=0;
			t_c.m_cardBlocker.m_state=2;
		}
		// An optional second image in userObject2 gets its own falling particle with a random
		// sideways drift and a random upward speed.
		if(bb_std_lang.as(c_GameImage.class,m_userObject2)!=null){
			c_GameImage t_gi=bb_std_lang.as(c_GameImage.class,m_userObject2);
			c_ParticleObject t_pa=c_ParticleObject.m_Create(t_gi,m_particle.m_x,m_particle.m_y,bb_random.g_Rnd2(-2.5f,-0.5f),bb_random.g_Rnd2(-10.0f,-5.0f),0.4f,1500.0f,0);
			t_pa.p_SetupRotation(bb_random.g_Rnd2(-2.0f,2.0f),250,true,false);
			// Images with more than one frame show frame 1 on the spawned particle.
			if(t_gi.m_image.p_Frames()>1){
				t_pa.m_frame=1;
			}
		}
		// The particle's own image is always re-spawned at the same spot, and keeps the current
		// rotation as its starting angle.
		c_ParticleObject t_pa2=c_ParticleObject.m_Create(m_particle.m_image,m_particle.m_x,m_particle.m_y,bb_random.g_Rnd2(-2.5f,-0.5f),bb_random.g_Rnd2(-10.0f,-5.0f),0.4f,1500.0f,0);
		t_pa2.m_rotation=m_particle.m_rotation;
		t_pa2.p_SetupRotation(bb_random.g_Rnd2(-2.0f,2.0f),250,true,false);
		// Alpha, extras and active are all cleared, so the original particle stops drawing and
		// this hook is detached from it.
		m_particle.m_alpha=0.0f;
		m_particle.p_SetExtras2(null);
		m_particle.m_active=0;
		bb_framework.g_diddyGame.m_sounds.p_Find("unblocker3").p_Play(-1,false);
	}
}
