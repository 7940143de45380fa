/*
 * Begins at the node after the particle list's head and keeps the head for c_ListEnumerator.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_List10.
class c_Enumerator23 extends c_ListEnumerator<c_ParticleObject,c_Node22>{
	public final c_Enumerator23 m_Enumerator_new(c_List10 t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}
}
