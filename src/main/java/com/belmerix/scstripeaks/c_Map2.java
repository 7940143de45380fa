package com.belmerix.scstripeaks;

// Map from String to c_Screen.
abstract class c_Map2 extends c_MapBase<String,c_Screen,c_Node8>{
	c_Node8 p_NewNode(){
		return new c_Node8();
	}
	public final c_MapKeys5 p_Keys(){
		return new c_MapKeys5().m_MapKeys_new(this);
	}
}
