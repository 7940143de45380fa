package com.belmerix.scstripeaks;

// A text style for bb_.g_DDrawText: pixel height and shadow flag.
class c_Font{
	int m_size=32;
	boolean m_shadow=false;
	public final c_Font m_Font_new(int t_size){
		m_size=t_size;
		return this;
	}
	public final void p_DrawShadow2(boolean t_shadow){
		m_shadow=t_shadow;
	}
}
