package com.belmerix.scstripeaks;

// The tableau read from tri.json; c_Holder re-checks overlaps for this type.
class c_GameCardPile extends c_Holder{
	public final c_GameCardPile m_GameCardPile_new(){
		super.m_Holder_new();
		return this;
	}
}
