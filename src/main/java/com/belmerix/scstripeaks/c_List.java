/*
 * Wraps a sentinel head node and hands out a fresh enumerator over it.
 */
package com.belmerix.scstripeaks;

class c_List{
	
	c_Node3 m__head=(new c_HeadNode().m_HeadNode_new());
	
	public c_List(){
	}
	
	public final c_Enumerator3 p_ObjectEnumerator(){
		return (new c_Enumerator3()).m_Enumerator_new(this);
	}
}
