package com.belmerix.scstripeaks;

class c_List11{
	
	c_Node23 m__head=(new c_HeadNode11().m_HeadNode_new());
	
	public c_List11(){
	}
	
	/**
	 * The head is a sentinel node. Elements are read through p_ObjectEnumerator.
	 */
	public final c_Enumerator25 p_ObjectEnumerator(){
		return (new c_Enumerator25()).m_Enumerator_new(this);
	}
}
