package com.belmerix.scstripeaks;

// Map from String to c_GameImage.
abstract class c_Map3 extends c_MapBase<String,c_GameImage,c_Node4>{
	c_Node4 p_NewNode(){
		return new c_Node4();
	}
	public final c_MapKeys2 p_Keys(){
		return new c_MapKeys2().m_MapKeys_new(this);
	}
}
