package com.belmerix.scstripeaks;

class c_List2{
	
	c_Node6 m__head=(new c_HeadNode2().m_HeadNode_new());
	
	public c_List2(){
	}
	
	/**
	 * The head is a sentinel node. Elements are read through p_ObjectEnumerator.
	 */
	public final c_Enumerator6 p_ObjectEnumerator(){
		return (new c_Enumerator6()).m_Enumerator_new(this);
	}
}
