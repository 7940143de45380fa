/*
 * Maps names to c_GameSound under upper-cased keys, so lookups ignore case. p_Load5 loads
 * sounds/<name>.wav and replaces any sound of that name.
 */
package com.belmerix.scstripeaks;

// Sounds by upper-cased name, loaded from sounds/<name>.wav.
class c_SoundBank extends c_StringMap4{
	public final c_SoundBank m_SoundBank_new(){
		super.m_StringMap_new();
		return this;
	}
	public final c_GameSound p_Load5(String t_name,boolean t_preLoad,String t_screenName){
		c_GameSound t_s=new c_GameSound().m_GameSound_new();
		t_s.p_Load4("sounds/"+t_name+".wav",t_preLoad,t_screenName);
		p_Set2(t_name.toUpperCase(),t_s);
		return t_s;
	}
	/**
	 * Asserts the sound exists, so p_Find("buttonclick") needs a prior p_Load5 of that name.
	 */
	public final c_GameSound p_Find(String t_name){
		c_GameSound t_s=p_Get(t_name.toUpperCase());
		bb_assert.g_AssertNotNull(t_s,"Sound '"+t_name+"' not found in the SoundBank");
		return t_s;
	}
}
