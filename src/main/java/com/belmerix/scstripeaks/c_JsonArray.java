/*
 * Keeps its values in parse order, and a JSON null is stored as a null element.
 */
package com.belmerix.scstripeaks;

// A JSON array; indexes are 0-based.
class c_JsonArray extends c_JsonValue{
	java.util.ArrayList<c_JsonValue> m_values=new java.util.ArrayList<c_JsonValue>();
	public final int p_Length2(){
		return m_values.size();
	}
	public final c_JsonValue p_Get2(int t_index){
		return m_values.get(t_index);
	}
}
