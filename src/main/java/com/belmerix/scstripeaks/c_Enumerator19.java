/*
 * Begins at the node after the marker list's head and keeps the head for c_ListEnumerator.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_List8.
class c_Enumerator19 extends c_ListEnumerator<c_MapMarker,c_Node19>{
	public final c_Enumerator19 m_Enumerator_new(c_List8 t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}
}
