/*
 * Starts at the node after the list's head and keeps the head for c_ListEnumerator.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_List9.
class c_Enumerator21 extends c_ListEnumerator<Object,c_Node20>{
	public final c_Enumerator21 m_Enumerator_new(c_List9 t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}
}
