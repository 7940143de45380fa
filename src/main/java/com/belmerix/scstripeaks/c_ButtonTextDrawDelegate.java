package com.belmerix.scstripeaks;

// Menu button text: the inherited p_Draw6 centres it on the button.
class c_ButtonTextDrawDelegate extends c_SimpleTextDrawDelegate{
	public final c_ButtonTextDrawDelegate m_ButtonTextDrawDelegate_new(){
		super.m_SimpleTextDrawDelegate_new();
		return this;
	}
}
