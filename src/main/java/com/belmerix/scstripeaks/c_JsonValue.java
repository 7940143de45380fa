package com.belmerix.scstripeaks;

// A JSON value; a string, number, true or false keeps its text in m_text.
class c_JsonValue{
	String m_text=null;
	public final c_JsonValue m_JsonValue_new(String t_text){
		m_text=t_text;
		return this;
	}
}
