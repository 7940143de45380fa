/*
 * Begins at the node after the list's head and keeps the head for c_ListEnumerator.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_List7.
class c_Enumerator11 extends c_ListEnumerator<Object,c_Node16>{
	public final c_Enumerator11 m_Enumerator_new(c_List7 t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}
}
