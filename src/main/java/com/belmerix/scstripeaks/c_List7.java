/*
 * Wraps a sentinel head node and hands out a fresh enumerator over it.
 */
package com.belmerix.scstripeaks;

class c_List7{
	
	c_Node16 m__head=(new c_HeadNode7().m_HeadNode_new());
	
	public c_List7(){
	}
	
	public final c_Enumerator11 p_ObjectEnumerator(){
		return (new c_Enumerator11()).m_Enumerator_new(this);
	}
}
