/*
 * Each p_ObjectEnumerator call starts a new key enumerator at the map's current first node.
 */
package com.belmerix.scstripeaks;

// Keys view of c_Map13.
class c_MapKeys8{
	c_Map13 m_map=null;
	public final c_MapKeys8 m_MapKeys_new(c_Map13 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator8 p_ObjectEnumerator(){
		return new c_KeyEnumerator8().m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
