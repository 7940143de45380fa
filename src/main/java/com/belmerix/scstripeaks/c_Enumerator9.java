/*
 * Begins at the node after the menu-object list's head and keeps the head for c_ListEnumerator.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_List3.
class c_Enumerator9 extends c_ListEnumerator<c_SimpleMenuObject,c_Node11>{
	public final c_Enumerator9 m_Enumerator_new(c_List3 t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}
}
