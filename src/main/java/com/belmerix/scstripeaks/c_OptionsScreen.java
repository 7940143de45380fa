/*
 * Draws an options overlay over another screen. p_Load builds the menu from options.json and loads
 * the credits, and p_Show starts a fade-in. Each p_Update2 then either forwards to the open
 * credits or tweens the overlay and acts on clicks. The fade runs m_timer from 0 to 1. Back or
 * Escape restarts the timer in hiding mode, and at 1 the overlay turns itself inactive. Volumes
 * are kept on the c_Player singleton and saved there, and m_destinationScreen is where Quit fades
 * to.
 */
package com.belmerix.scstripeaks;

// Options overlay over the title or a round, faded like help: volumes, credits, quit and back.
class c_OptionsScreen extends c_Screen{
	c_SimpleMenu m_menu=null;
	c_CreditScreen m_creditScreen=null;
	c_Screen m_currentUnderScreen=null;
	c_Screen m_destinationScreen=null;
	static c_OptionsScreen m_instance;
	public final c_OptionsScreen m_OptionsScreen_new(){
		super.m_Screen_new("");
		m_name="OptionsScreen";
		return this;
	}
	public static c_OptionsScreen m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_OptionsScreen().m_OptionsScreen_new();
		}
		return m_instance;
	}
	public final void p_Load(){
		m_active=false;
		m_menu=c_SimpleMenu.m_LoadMenuJson("options.json");
		m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		m_creditScreen=c_CreditScreen.m_GetInstance();
		m_creditScreen.p_Load();
	}
	/**
	 * Starts inactive; p_Show is what opens it.
	 */
	public final void p_Start2(){
		m_active=false;
		m_hiding=false;
	}
	/**
	 * Resets both alphas and the timer so the next updates fade the overlay in from transparent.
	 */
	public final void p_Show(){
		m_active=true;
		m_alpha=0.0f;
		m_alphaText=0.0f;
		m_menu.p_SetMenuAlpha(m_alphaText);
		m_timer=0.0f;
		m_hiding=false;
		bb_functions.g_FlushKeys();
	}
	/**
	 * While the credits are open they get every update. Each volume click moves 10 within 0..100,
	 * applies it at once and saves it with the player.
	 */
	public final void p_Update2(){
		// While the credits are open, the options menu and its fade are frozen, so clicks reach
		// only the credits.
		if(m_creditScreen.m_active){
			m_creditScreen.p_Update2();
			return;
		}
		m_timer+=m_timerSpeed*bb_framework.g_dt.m_delta;
		// Clamped so the tweens hold their end values once m_timer passes 1.
		float t_t=Math.min(m_timer,1.0f);
		if(!m_hiding){
			m_alphaText=bb_math2.g_TweenSmooth(0.0f,1.0f,t_t);
			m_alpha=bb_math2.g_TweenSmooth(0.0f,0.75f,t_t);
			m_menu.p_SetMenuAlpha(m_alphaText);
			m_menu.p_Update2();
			c_Player t_p=c_Player.m_GetInstance();
			// Only one name is recorded per menu update, so at most one of the four terms is 1.
			// For example, music 95 with musicUp gives 95+10=105, clamped to 100.
			int t_music=Math.max(0,Math.min(100,t_p.m_musicVolume+10*(m_menu.p_Clicked("musicUp")-m_menu.p_Clicked("musicDown"))));
			int t_sound=Math.max(0,Math.min(100,t_p.m_soundVolume+10*(m_menu.p_Clicked("soundUp")-m_menu.p_Clicked("soundDown"))));
			// Only a real change plays the click and saves, so musicUp at 100 does nothing
			// audible.
			if(t_music!=t_p.m_musicVolume || t_sound!=t_p.m_soundVolume){
				t_p.m_musicVolume=t_music;
				t_p.m_soundVolume=t_sound;
				bb_framework.g_diddyGame.p_MusicSetVolume(t_music);
				bb_framework.g_diddyGame.p_SoundSetVolume(t_sound);
				bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
				t_p.p_Save();
			}
			if(m_menu.p_Clicked("Credits")!=0){
				m_creditScreen.p_Show();
			}
			if(m_menu.p_Clicked("Quit")!=0){
				p_FadeToScreen(m_destinationScreen,bb_framework.g_defaultFadeTime,true,true,true);
			}
			// Key code 27 is Escape.
			if(m_menu.p_Clicked("Back")!=0 || bb_input.g_KeyHit(27)!=0){
				m_timer=0.0f;
				m_hiding=true;
				// The title hid its banner before showing options.
				if(m_currentUnderScreen==c_TitleScreen.m_GetInstance()){
					c_TitleScreen.m_GetInstance().p_ShowAds();
				}
			}
		}else{
			// The fade-out mirrors the fade-in. The menu is not updated here, so it takes no
			// clicks while hiding.
			m_alphaText=bb_math2.g_TweenSmooth(1.0f,0.0f,t_t);
			m_alpha=bb_math2.g_TweenSmooth(0.75f,0.0f,t_t);
			m_menu.p_SetMenuAlpha(m_alphaText);
			if(m_timer>=1.0f){
				m_active=false;
				bb_functions.g_FlushKeys();
			}
		}
	}
	public final void p_Render(){
		// A black backdrop at m_alpha, up to 0.75, dims the screen below, while the texts and
		// buttons use m_alphaText.
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,bb_framework.g_SCREEN_WIDTH,bb_framework.g_SCREEN_HEIGHT);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(m_alphaText);
		c_Player t_p=c_Player.m_GetInstance();
		// Centred between each pair of 72-px -/+ buttons at y 200 and 300.
		bb_.g_DDrawText("Music: "+String.valueOf(t_p.m_musicVolume),bb_framework.g_SCREEN_WIDTH2,218.0f,2,0,null);
		bb_.g_DDrawText("Sound: "+String.valueOf(t_p.m_soundVolume),bb_framework.g_SCREEN_WIDTH2,318.0f,2,0,null);
		m_menu.p_Draw();
		// The credits draw on top of the options.
		if(m_creditScreen.m_active){
			m_creditScreen.p_Render();
		}
		// Alpha is left at 1 for whatever draws next.
		bb_graphics.g_SetAlpha(1.0f);
	}
}
