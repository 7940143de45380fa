package com.belmerix.scstripeaks;

// A bank sound.
class c_GameSound{
	c_Sound m_sound=null;
	String m_path="";
	boolean m_preLoad=false;
	String m_screenName="";
	public final c_GameSound m_GameSound_new(){
		return this;
	}
	// With preLoad only the path is kept; the screen named screenName loads it in PreStart.
	public final void p_Load4(String t_file,boolean t_preLoad,String t_screenName){
		m_path=t_file;
		m_preLoad=t_preLoad;
		m_screenName=t_screenName;
		if(!t_preLoad){
			m_sound=bb_audio.g_LoadSound(t_file);
		}
	}
	// Channel -1 takes a free channel; a sound that failed to load stays silent.
	public final void p_Play(int t_channel,boolean t_loop){
		if(m_sound!=null){
			bb_audio.g_PlaySound(m_sound,t_channel,t_loop?1:0);
		}
	}
}
