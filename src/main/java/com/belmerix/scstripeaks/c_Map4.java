package com.belmerix.scstripeaks;

// Map from String to c_GameSound.
abstract class c_Map4 extends c_MapBase<String,c_GameSound,c_Node9>{
	c_Node9 p_NewNode(){
		return new c_Node9();
	}
	public final c_MapKeys4 p_Keys(){
		return new c_MapKeys4().m_MapKeys_new(this);
	}
}
