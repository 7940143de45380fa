/*
 * Starts at the node after the list's head and keeps the head for c_ListEnumerator.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_List11.
class c_Enumerator25 extends c_ListEnumerator<Object,c_Node23>{
	public final c_Enumerator25 m_Enumerator_new(c_List11 t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}
}
