/*
 * Each p_ObjectEnumerator call starts a new key enumerator at the map's current first node.
 */
package com.belmerix.scstripeaks;

// Keys view of c_Map2.
class c_MapKeys5{
	c_Map2 m_map=null;
	public final c_MapKeys5 m_MapKeys_new(c_Map2 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator5 p_ObjectEnumerator(){
		return new c_KeyEnumerator5().m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
