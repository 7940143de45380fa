/*
 * Each p_ObjectEnumerator call starts a new key enumerator at the map's current first node.
 */
package com.belmerix.scstripeaks;

// Keys view of c_Map12.
class c_MapKeys7{
	c_Map12 m_map=null;
	public final c_MapKeys7 m_MapKeys_new(c_Map12 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator7 p_ObjectEnumerator(){
		return new c_KeyEnumerator7().m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
