package com.belmerix.scstripeaks;

// Member of a c_JsonObject: its key and value.
class c_Node10 extends c_MapNode<String,c_JsonValue,c_Node10>{
	public final String p_Key(){
		return m_key;
	}
	public final c_JsonValue p_Value(){
		return m_value;
	}
}
