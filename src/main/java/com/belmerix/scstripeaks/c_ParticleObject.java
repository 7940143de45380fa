/*
 * Creates sprite particles on demand and keeps them in the shared list m_ParticlesList, which must
 * exist before m_Create is called. m_Create sets the motion, scale, fade and life values and
 * appends the particle to the list. m_UpdateAll advances each active particle in the list, and
 * p_Update2 takes a particle out of the list through p_Kill when it dies. m_DrawAll sets the fade
 * alpha and draws each listed particle at the given offsets.
 */
package com.belmerix.scstripeaks;

/**
 * Unpooled variant. Each particle is allocated on creation and stays in m_ParticlesList until its
 * fade-out ends, or, if it doesn't fade, its life counter runs out.
 */
class c_ParticleObject extends c_Sprite {
   int m_active;
   boolean m_tweenFinished;
   c_ExtrasParticleObject m_extras;
   int m_doFade;
   int m_fadeIn;
   float m_fadeCounter;
   float m_fadeInLength;
   float m_fadeLength;
   float m_lifeCounter;
   static c_List10 m_ParticlesList;

   public c_ParticleObject() {
      this.m_active = 0;
      this.m_tweenFinished = false;
      this.m_extras = null;
      this.m_doFade = 0;
      this.m_fadeIn = 0;
      this.m_fadeCounter = 0.0F;
      this.m_fadeInLength = 0.0F;
      this.m_fadeLength = 0.0F;
      this.m_lifeCounter = 0.0F;
   }

   /**
    * Only removes the particle from m_ParticlesList; p_Update2 clears m_active itself before
    * calling this.
    */
   public final void p_Kill() {
      m_ParticlesList.p_Remove2(this);
   }

   public final c_ParticleObject m_ParticleObject_new() {
      super.m_Sprite_new2();
      return this;
   }

   /**
    * As in the pooled particle, fadeLength is divided by ten, so 20 gives 2.0. A positive fade
    * starts at alpha 0, and m_DrawAll raises it to 1.0 on the first draw.
    */
   public static c_ParticleObject m_Create(c_GameImage image, float x, float y, float dx, float dy, float gravity, float fadeLength, int lifeCounter) {
      c_ParticleObject particle = (new c_ParticleObject()).m_ParticleObject_new();
      particle.p_SetImage(image);
      particle.m_x = x;
      particle.m_y = y;
      particle.m_dx = dx;
      particle.m_dy = dy;
      particle.m_frame = 0;
      particle.m_rotationCounter = 0.0F;
      particle.m_scaleCounter = 0.0F;
      particle.m_rotationLoop = 0;
      particle.m_rotation = 0.0F;
      particle.p_SetScaleXY(1.0F, 1.0F);
      particle.m_ygravity = gravity;
      particle.m_fadeLength = fadeLength / 10.0F;
      particle.m_fadeCounter = particle.m_fadeLength;
      particle.m_tweenFinished = false;
      particle.m_timerSpeed = 0.01F;
      particle.m_tweenType = 0;
      particle.m_doTween = 0;
      if (particle.m_fadeLength > 0.0F) {
         particle.m_doFade = 1;
         particle.m_alpha = 0.0F;
      } else {
         particle.m_doFade = 0;
         particle.m_alpha = 1.0F;
      }

      // The integer division happens first, so 35 gives 3.0. For a non-positive value the field
      // keeps its constructor value of 0.0, so a particle without a fade is then never removed by
      // p_Update2.
      if (lifeCounter > 0) {
         particle.m_lifeCounter = (float)(lifeCounter / 10);
      }

      particle.m_active = 1;
      m_ParticlesList.p_AddLast6(particle);
      return particle;
   }

   public final void p_SetExtras2(c_ExtrasParticleObject extras) {
      this.m_extras = extras;
   }

   public final void p_Update2() {
      super.p_Move();
      this.p_ManageRotation();
      this.p_ManageScale();
      this.m_tweenFinished = this.p_ManageTween();
      if (this.m_tweenFinished && this.m_extras != null) {
         this.m_extras.p_PostTween();
      }

      if (this.m_doFade != 0) {
         // Fade-in rises to m_fadeInLength, then the counter restarts at m_fadeLength for the
         // fade-out.
         if (this.m_fadeIn != 0) {
            this.m_fadeCounter += bb_framework.g_dt.m_delta;
            if (this.m_fadeCounter >= this.m_fadeInLength) {
               this.m_fadeCounter = this.m_fadeLength;
               this.m_fadeIn = 0;
               this.m_alpha = 1.0F;
            }
         } else if (this.m_fadeCounter > 0.0F) {
            this.m_fadeCounter -= bb_framework.g_dt.m_delta;
            if (this.m_fadeCounter <= 0.0F) {
               this.m_alpha = 0.0F;
               this.m_active = 0;
               this.p_Kill();
            }
         }
      } else if (this.m_lifeCounter > 0.0F) {
         // A particle that doesn't fade is dropped once its life counter runs out.
         this.m_lifeCounter -= bb_framework.g_dt.m_delta;
         if (this.m_lifeCounter <= 0.0F) {
            this.m_active = 0;
            this.p_Kill();
         }
      }

   }

   /**
    * Updates only particles whose m_active flag is set; a particle taken out by p_Kill no longer
    * appears in later passes.
    */
   public static void m_UpdateAll() {
      c_Enumerator23 enumerator = m_ParticlesList.p_ObjectEnumerator();

      while(enumerator.p_HasNext()) {
         c_ParticleObject particle = enumerator.p_NextObject();
         if (particle.m_active != 0) {
            particle.p_Update2();
         }
      }

   }

   public static void m_DrawAll(float offsetX, float offsetY) {
      c_Enumerator23 enumerator = m_ParticlesList.p_ObjectEnumerator();

      while(enumerator.p_HasNext()) {
         c_ParticleObject particle = enumerator.p_NextObject();
         // Alpha follows the current phase: a fade-out counter of 1.0 with m_fadeLength 2.0 gives
         // 0.5.
         if (particle.m_doFade == 1 && particle.m_fadeCounter > 0.0F && particle.m_active != 0) {
            if (particle.m_fadeIn != 0) {
               particle.m_alpha = particle.m_fadeCounter / particle.m_fadeInLength;
            } else {
               particle.m_alpha = particle.m_fadeCounter / particle.m_fadeLength;
            }
         }

         particle.p_Draw3(offsetX, offsetY, false, false);
      }

   }
}
