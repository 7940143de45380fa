/*
 * Wraps a sentinel head node and hands out a fresh enumerator over it.
 */
package com.belmerix.scstripeaks;

class c_List9{
	
	c_Node20 m__head=(new c_HeadNode9().m_HeadNode_new());
	
	public c_List9(){
	}
	
	public final c_Enumerator21 p_ObjectEnumerator(){
		return (new c_Enumerator21()).m_Enumerator_new(this);
	}
}
