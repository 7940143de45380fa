/*
 * Each p_ObjectEnumerator call starts a new key walk at the map's current first node.
 */
package com.belmerix.scstripeaks;

// Keys view of c_Map6.
class c_MapKeys{
	c_Map6 m_map=null;
	public final c_MapKeys m_MapKeys_new(c_Map6 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		return new c_KeyEnumerator().m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
