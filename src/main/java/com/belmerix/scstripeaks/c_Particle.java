/*
 * Keeps a fixed pool of sprite particles in the static array m_particles, so creating a particle
 * reuses an inactive slot instead of allocating a new one. m_Create searches for a free slot,
 * starting at the slot that died most recently, and widens the m_minIndex..m_maxIndex window to
 * include it. m_UpdateAll advances only that window, records deaths and shrinks the window to the
 * surviving particles. m_DrawAll sets the fade alpha and draws the same window. Each particle
 * moves, rotates, scales and tweens through c_Sprite, then fades in, fades out or runs down a life
 * counter, and m_Clear deactivates every slot and empties the window.
 */
package com.belmerix.scstripeaks;

class c_Particle extends c_Sprite {
   int m_active;
   boolean m_tweenFinished;
   /**
    * 1 while alpha is driven by m_fadeCounter; 0 means the particle lives by m_lifeCounter
    * instead.
    */
   int m_doFade;
   c_ExtrasParticle m_extras;
   float m_fadeLength;
   /**
    * Counts up towards m_fadeInLength while fading in, then down from m_fadeLength to zero while
    * fading out.
    */
   float m_fadeCounter;
   float m_lifeCounter;
   int m_fadeIn;
   float m_fadeInLength;
   /**
    * Number of active particles; m_Create adds one and m_UpdateAll removes one for each death.
    */
   static int m_particleCount;
   static c_Particle[] m_particles;
   /**
    * Lowest and highest slot that may hold an active particle, both -1 when there is none; the
    * update and draw loops visit only this range.
    */
   static int m_minIndex;
   static int m_maxIndex;
   /**
    * Slot of the most recent death, where m_Create starts its search.
    */
   static int m_lastDeath;
   static int m_MAX_PARTICLES;

   public c_Particle() {
      this.m_active = 0;
      this.m_tweenFinished = false;
      this.m_doFade = 0;
      this.m_extras = null;
      this.m_fadeLength = 0.0F;
      this.m_fadeCounter = 0.0F;
      this.m_lifeCounter = 0.0F;
      this.m_fadeIn = 0;
      this.m_fadeInLength = 0.0F;
   }

   public final c_Particle m_Particle_new() {
      super.m_Sprite_new2();
      return this;
   }

   /**
    * Fills each slot from 0 to m_MAX_PARTICLES - 1 with a new particle, so m_particles must
    * already have at least that many slots.
    */
   public static void m_Cache() {
      int index = 0;

      while(index <= m_MAX_PARTICLES - 1) {
         m_particles[index] = (new c_Particle()).m_Particle_new();
         ++index;
      }

   }

   /**
    * Reads every slot, so each slot must hold a particle, as it does after m_Cache. Setting the
    * window to -1 keeps m_UpdateAll and m_DrawAll off every slot until m_Create fills one.
    */
   public static void m_Clear() {
      for(int index = 0; index <= m_MAX_PARTICLES - 1; ++index) {
         m_particles[index].m_alpha = 0.0F;
         m_particles[index].m_active = 0;
         m_particles[index].m_frame = 0;
         m_particles[index].m_rotationCounter = 0.0F;
         m_particles[index].m_scaleCounter = 0.0F;
         m_particles[index].m_rotationLoop = 0;
         m_particles[index].m_rotation = 0.0F;
         m_particles[index].m_timer = 0.0F;
         m_particles[index].m_tweenFinished = false;
         m_particles[index].m_timerSpeed = 0.01F;
         m_particles[index].m_tweenType = 0;
         m_particles[index].m_doTween = 0;
         m_particles[index].m_doFade = 0;
         m_particles[index].p_SetScaleXY(1.0F, 1.0F);
         if (m_particles[index].m_extras != null) {
            m_particles[index].m_extras = null;
         }
      }

      m_minIndex = -1;
      m_maxIndex = -1;
      m_particleCount = 0;
      m_lastDeath = 0;
   }

   /**
    * Returns the set-up particle, or null when every slot is active: with m_MAX_PARTICLES 4 and
    * m_lastDeath 2 it checks slots 2, 3, 0 and 1, then gives up. An empty slot gets a particle on
    * demand, so the pool also works without m_Cache.
    */
   public static c_Particle m_Create(c_GameImage image, float x, float y, float dx, float dy, float gravity, float fadeLength, int lifeCounter) {
      // walk the pool from the last freed slot, wrapping around, until an inactive slot is found
      int index = m_lastDeath;

      while(true) {
         if (m_particles[index] == null) {
            m_particles[index] = (new c_Particle()).m_Particle_new();
         }

         if (m_particles[index].m_active == 0) {
            m_particles[index].p_SetImage(image);
            m_particles[index].m_x = x;
            m_particles[index].m_y = y;
            m_particles[index].m_dx = dx;
            m_particles[index].m_dy = dy;
            m_particles[index].m_frame = 0;
            m_particles[index].m_rotationCounter = 0.0F;
            m_particles[index].m_scaleCounter = 0.0F;
            m_particles[index].m_rotationLoop = 0;
            m_particles[index].m_rotation = 0.0F;
            m_particles[index].p_SetScaleXY(1.0F, 1.0F);
            m_particles[index].m_ygravity = gravity;
            // The fade length is divided by ten, so 30 gives a fade of 3.0, counted against the
            // frame delta.
            m_particles[index].m_fadeLength = fadeLength / 10.0F;
            m_particles[index].m_fadeCounter = m_particles[index].m_fadeLength;
            m_particles[index].m_tweenFinished = false;
            m_particles[index].m_timerSpeed = 0.01F;
            m_particles[index].m_tweenType = 0;
            m_particles[index].m_doTween = 0;
            // A reused slot drops the extras and fade-in of the particle it held before.
            m_particles[index].m_extras = null;
            m_particles[index].m_fadeIn = 0;
            // A fading particle starts at alpha 0, but m_DrawAll sets alpha to m_fadeCounter /
            // m_fadeLength before drawing, which is 1.0 on the first frame.
            if (m_particles[index].m_fadeLength > 0.0F) {
               m_particles[index].m_doFade = 1;
               m_particles[index].m_alpha = 0.0F;
            } else {
               m_particles[index].m_doFade = 0;
               m_particles[index].m_alpha = 1.0F;
            }

            // Integer division happens before conversion: 25 gives 2.0, and 1 to 9 give 0.0. A
            // non-positive value gives no life counter.
            if (lifeCounter > 0) {
               m_particles[index].m_lifeCounter = (float)(lifeCounter / 10);
            } else {
               m_particles[index].m_lifeCounter = 0.0F;
            }

            m_particles[index].m_active = 1;
            // Widening the window here lets m_UpdateAll and m_DrawAll reach the new slot.
            if (m_maxIndex < 0 || index > m_maxIndex) {
               m_maxIndex = index;
            }

            if (m_minIndex < 0 || index < m_minIndex) {
               m_minIndex = index;
            }

            ++m_particleCount;
            return m_particles[index];
         }

         ++index;
         if (index >= m_MAX_PARTICLES) {
            index = 0;
         }

         if (index == m_lastDeath) {
            return null;
         }
      }
   }

   /**
    * Takes both lengths as given, not divided by ten as in m_Create. m_fadeCounter is not reset,
    * so fade-in counts up from its current value. Fading is turned on even for a particle created
    * without a fade length.
    */
   public final void p_SetFade(boolean fadeIn, float fadeInLength, float fadeLength) {
      this.m_fadeIn = fadeIn?1:0;
      if (fadeIn) {
         this.m_alpha = 0.0F;
      }

      this.m_fadeInLength = fadeInLength;
      this.m_fadeLength = fadeLength;
      this.m_doFade = 1;
   }

   /**
    * Fade-in runs before fade-out. Reaching zero on fade-out, or on the life counter of a particle
    * that doesn't fade, clears m_active, and m_UpdateAll then adjusts the pool counters.
    */
   public final void p_Update2() {
      super.p_Move();
      this.p_ManageRotation();
      this.p_ManageScale();
      this.m_tweenFinished = this.p_ManageTween();
      if (this.m_tweenFinished && this.m_extras != null) {
         this.m_extras.p_PostTween();
      }

      if (this.m_doFade != 0) {
         if (this.m_fadeIn != 0) {
            // During fade-in the counter rises by the frame delta. Once it reaches m_fadeInLength
            // it restarts at the full fade-out length, so the fade-out begins at alpha 1.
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
            }
         }
      } else if (this.m_lifeCounter > 0.0F) {
         // A particle that doesn't fade lives until its life counter runs out.
         this.m_lifeCounter -= bb_framework.g_dt.m_delta;
         if (this.m_lifeCounter <= 0.0F) {
            this.m_active = 0;
         }
      }

   }

   /**
    * Each particle that dies this frame sets m_lastDeath and lowers m_particleCount. The window is
    * rebuilt from the first and last survivors: if slots 3, 5 and 9 were active and 9 dies, the
    * window becomes 3..5. When no particle survives, both bounds become -1.
    */
   public static void m_UpdateAll() {
      if (m_minIndex >= 0 && m_maxIndex >= 0) {
         int newMinIndex = -1;
         int newMaxIndex = -1;

         for(int index = m_minIndex; index <= m_maxIndex; ++index) {
            // Slots without an image are skipped and are not counted when the new window is built.
            if (m_particles[index] != null && m_particles[index].m_image != null && m_particles[index].m_active != 0) {
               m_particles[index].p_Update2();
               if (m_particles[index].m_active != 0) {
                  if (newMinIndex < 0) {
                     newMinIndex = index;
                  }

                  newMaxIndex = index;
               } else {
                  m_lastDeath = index;
                  --m_particleCount;
               }
            }
         }

         m_minIndex = newMinIndex;
         m_maxIndex = newMaxIndex;
      }

   }

   public final void p_SetExtras(c_ExtrasParticle extras) {
      this.m_extras = extras;
   }

   /**
    * For each active, fading particle in the window, alpha is the counter divided by the length of
    * the current phase. A fade-out counter of 1.5 with m_fadeLength 3.0 draws at 0.5, and a
    * fade-in counter of 1.0 with m_fadeInLength 4.0 draws at 0.25.
    */
   public static void m_DrawAll(float offsetX, float offsetY) {
      if (m_minIndex >= 0 && m_maxIndex >= 0) {
         for(int index = m_minIndex; index <= m_maxIndex; ++index) {
            if (m_particles[index] != null && m_particles[index].m_image != null) {
               if (m_particles[index].m_doFade == 1 && m_particles[index].m_fadeCounter > 0.0F && m_particles[index].m_active != 0) {
                  if (m_particles[index].m_fadeIn != 0) {
                     m_particles[index].m_alpha = m_particles[index].m_fadeCounter / m_particles[index].m_fadeInLength;
                  } else {
                     m_particles[index].m_alpha = m_particles[index].m_fadeCounter / m_particles[index].m_fadeLength;
                  }
               }

               m_particles[index].p_Draw3(offsetX, offsetY, false, false);
            }
         }
      }

   }
}
