/*
 * Each p_ObjectEnumerator call starts a new key enumerator at the map's current first node.
 */
package com.belmerix.scstripeaks;

// Keys view of c_Map10.
class c_MapKeys6{
	c_Map10 m_map=null;
	public final c_MapKeys6 m_MapKeys_new(c_Map10 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator6 p_ObjectEnumerator(){
		return new c_KeyEnumerator6().m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
