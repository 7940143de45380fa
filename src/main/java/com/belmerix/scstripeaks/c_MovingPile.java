package com.belmerix.scstripeaks;

// Cards leaving play; c_Holder reacts to its name.
class c_MovingPile extends c_Holder{
	public final c_MovingPile m_MovingPile_new(){
		super.m_Holder_new();
		m_name="MovingPile";
		return this;
	}
}
