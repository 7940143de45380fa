package com.belmerix.scstripeaks;

// The foundation pile; c_Holder reacts to its name.
class c_DiscardPile extends c_Holder{
	public final c_DiscardPile m_DiscardPile_new(){
		super.m_Holder_new();
		m_name="DiscardPile";
		return this;
	}
}
