/*
 * Starts at the node after the sprite list's head and keeps the head for c_ListEnumerator.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_List6.
class c_Enumerator13 extends c_ListEnumerator<c_Sprite,c_Node15>{
	public final c_Enumerator13 m_Enumerator_new(c_List6 t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}
}
