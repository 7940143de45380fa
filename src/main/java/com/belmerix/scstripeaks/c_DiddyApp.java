package com.belmerix.scstripeaks;

// The app object: banks, screens, fade, mouse and volumes; runs the current screen each frame.
class c_DiddyApp{
	c_ImageBank m_images=null;
	c_SoundBank m_sounds=null;
	c_Screens m_screens=null;
	c_Screen m_currentScreen=null;
	c_Screen m_nextScreen=null;
	c_Screen m_exitScreen=null;
	c_ScreenFade m_screenFade=null;
	int m_mouseX=0;
	int m_mouseY=0;
	int m_mouseHit=0;
	int m_musicVolume=100;
	int m_soundVolume=100;
	boolean m_debugOn=false;
	public final c_DiddyApp m_DiddyApp_new(){
		bb_framework.g_diddyGame=this;
		m_images=new c_ImageBank().m_ImageBank_new();
		m_sounds=new c_SoundBank().m_SoundBank_new();
		m_screens=new c_Screens().m_Screens_new();
		m_screenFade=new c_ScreenFade().m_ScreenFade_new();
		m_exitScreen=new c_ExitScreen().m_ExitScreen_new();
		bb_framework.g_dt=new c_DeltaTimer().m_DeltaTimer_new(60.0f);
		bb_framework.g_DEVICE_WIDTH=bb_app.g_DeviceWidth();
		bb_framework.g_DEVICE_HEIGHT=bb_app.g_DeviceHeight();
		return this;
	}
	public int p_OnCreate(){
		p_ResetDelta();
		return 0;
	}
	// Milliseconds to delta units (frames at the target rate).
	public final float p_CalcAnimLength(int t_ms){
		return t_ms*bb_framework.g_dt.m_targetfps/1000.0f;
	}
	public final void p_MusicPlay(String t_file,int t_flags){
		bb_audio.g_PlayMusic("music/"+t_file,t_flags);
	}
	public final void p_SetMojoMusicVolume(float t_volume){
		bb_audio.g_SetMusicVolume(t_volume);
	}
	public final void p_MusicSetVolume(int t_volume){
		m_musicVolume=t_volume;
		p_SetMojoMusicVolume(t_volume/100.0f);
	}
	public final void p_SoundSetVolume(int t_volume){
		m_soundVolume=t_volume;
		for(int t_i=0;t_i<=31;t_i=t_i+1){
			bb_audio.g_SetChannelVolume(t_i,t_volume/100.0f);
		}
	}
	// The next delta counts from now, so time spent loading is left out.
	public final void p_ResetDelta(){
		bb_framework.g_dt.m_lastticks=bb_app.g_Millisecs();
	}
	/**
	 * The fade runs first, since its end switches screens; the screen then updates unless the
	 * running fade forbids it.
	 */
	public int p_OnUpdate(){
		bb_framework.g_dt.p_UpdateDelta();
		m_mouseX=(int)bb_input.g_MouseX();
		m_mouseY=(int)bb_input.g_MouseY();
		m_mouseHit=bb_input.g_MouseHit(0);
		m_screenFade.p_Update2();
		if(!m_screenFade.m_active || m_screenFade.m_allowScreenUpdate){
			m_currentScreen.p_Update2();
		}
		return 0;
	}
	public int p_OnRender(){
		m_currentScreen.p_Render();
		m_screenFade.p_Render();
		return 0;
	}
	public int p_OnSuspend(){
		bb_audio.g_PauseMusic();
		return 0;
	}
	public int p_OnResume(){
		bb_audio.g_ResumeMusic();
		p_ResetDelta();
		return 0;
	}
}
