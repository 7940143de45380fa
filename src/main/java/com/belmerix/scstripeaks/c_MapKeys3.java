/*
 * Each p_ObjectEnumerator call starts a new key enumerator at the map's current first node.
 */
package com.belmerix.scstripeaks;

// Keys view of c_Map7.
class c_MapKeys3{
	c_Map7 m_map=null;
	public final c_MapKeys3 m_MapKeys_new(c_Map7 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator3 p_ObjectEnumerator(){
		return new c_KeyEnumerator3().m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
