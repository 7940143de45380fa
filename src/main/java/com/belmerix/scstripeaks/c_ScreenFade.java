/*
 * Full-screen black fade used for screen changes. Start3 sets the fade up. Each frame, Update2
 * advances a counter by the frame delta and turns it into a 0 to 1 ratio that drives the overlay
 * alpha and, optionally, sound and music volume. Once the counter passes the fade time, the fade
 * stops and tells the current screen through PostFadeOut or PostFadeIn.
 */
package com.belmerix.scstripeaks;

class c_ScreenFade{
	boolean m_active=false;
	/**
	 * Visibility fraction: 1 draws no overlay and 0 draws solid black, because the overlay alpha
	 * is 1 minus this value.
	 */
	float m_ratio=.0f;
	float m_counter=.0f;
	float m_fadeTime=.0f;
	boolean m_fadeMusic=false;
	boolean m_fadeOut=false;
	boolean m_fadeSound=false;
	boolean m_allowScreenUpdate=true;
	public final c_ScreenFade m_ScreenFade_new(){
		return this;
	}
	public final void p_Render(){
		if(m_active){
			bb_graphics.g_SetAlpha(1.0f-m_ratio);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect(0.0f,0.0f,bb_framework.g_DEVICE_WIDTH,bb_framework.g_DEVICE_HEIGHT);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
	public final void p_CalcRatio(){
		// Example: counter 45 with fadeTime 60 gives 0.75 when fading in, and 1 - 0.75 = 0.25 when
		// fading out. The clamps pin music volume at its ends on the fade-in scale.
		m_ratio=m_counter/m_fadeTime;
		if(m_ratio<0.0f){
			m_ratio=0.0f;
			if(m_fadeMusic){
				bb_framework.g_diddyGame.p_SetMojoMusicVolume(0.0f);
			}
		}
		if(m_ratio>1.0f){
			m_ratio=1.0f;
			if(m_fadeMusic){
				bb_framework.g_diddyGame.p_SetMojoMusicVolume(bb_framework.g_diddyGame.m_musicVolume/100.0f);
			}
		}
		if(m_fadeOut){
			m_ratio=1.0f-m_ratio;
		}
	}
	public final void p_Start3(float t_fadeTime,boolean t_fadeOut,boolean t_fadeSound,boolean t_fadeMusic,boolean t_allowScreenUpdate){
		if(!m_active){
			bb_functions.g_DebugPrint("ScreenFade.Start - Start");
			bb_framework.g_diddyGame.p_ResetDelta();
			m_active=true;
			// The requested time is truncated to int and passed through CalcAnimLength to get the
			// length in counter units.
			m_fadeTime=bb_framework.g_diddyGame.p_CalcAnimLength((int)t_fadeTime);
			m_fadeOut=t_fadeOut;
			m_fadeMusic=t_fadeMusic;
			m_fadeSound=t_fadeSound;
			m_allowScreenUpdate=t_allowScreenUpdate;
			// A fade-out starts fully visible; a fade-in starts black, with music muted if music
			// fades.
			if(t_fadeOut){
				m_ratio=1.0f;
			}else{
				m_ratio=0.0f;
				if(m_fadeMusic){
					bb_framework.g_diddyGame.p_SetMojoMusicVolume(0.0f);
				}
			}
			m_counter=0.0f;
		}
	}
	public final void p_Update2(){
		if(m_active){
			m_counter+=1.0f*bb_framework.g_dt.m_delta;
			p_CalcRatio();
			if(m_fadeSound){
				// Sets channels 0 to 31 to the game's sound volume percent scaled by the ratio;
				// for example, a ratio of 0.5 at volume 80 gives 0.4.
				for(int t_i=0;t_i<=31;t_i=t_i+1){
					bb_audio.g_SetChannelVolume(t_i,m_ratio*(bb_framework.g_diddyGame.m_soundVolume/100.0f));
				}
			}
			if(m_fadeMusic){
				bb_framework.g_diddyGame.p_SetMojoMusicVolume(m_ratio*(bb_framework.g_diddyGame.m_musicVolume/100.0f));
			}
			// The test is strictly greater than. active is cleared before the callback, because
			// PostFadeOut leads to the next screen's PreStart, whose Start3 only starts a fade
			// while none is active.
			if(m_counter>m_fadeTime){
				bb_functions.g_DebugPrint("ScreenFade:Update = Counter > FadeTime");
				bb_framework.g_diddyGame.p_ResetDelta();
				m_active=false;
				if(m_fadeOut){
					bb_framework.g_diddyGame.m_currentScreen.p_PostFadeOut();
				}else{
					bb_framework.g_diddyGame.m_currentScreen.p_PostFadeIn();
				}
			}
		}
	}
}
