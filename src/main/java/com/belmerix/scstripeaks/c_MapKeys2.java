/*
 * Each p_ObjectEnumerator call walks keys in sorted order; an empty map gives an empty walk.
 */
package com.belmerix.scstripeaks;

// Keys view of c_Map3.
class c_MapKeys2{
	c_Map3 m_map=null;
	public final c_MapKeys2 m_MapKeys_new(c_Map3 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator2 p_ObjectEnumerator(){
		return new c_KeyEnumerator2().m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
