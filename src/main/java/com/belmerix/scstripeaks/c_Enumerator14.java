/*
 * Begins at the node after the credit list's head and keeps the head for c_ListEnumerator.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_List4.
class c_Enumerator14 extends c_ListEnumerator<c_Credit,c_Node13>{
	public final c_Enumerator14 m_Enumerator_new(c_List4 t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}
}
