/*
 * Starts at the node after the string list's head and keeps the head for c_ListEnumerator.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_List5.
class c_Enumerator15 extends c_ListEnumerator<String,c_Node14>{
	public final c_Enumerator15 m_Enumerator_new(c_List5 t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}
}
