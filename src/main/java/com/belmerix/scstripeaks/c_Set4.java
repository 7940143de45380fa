/*
 * Set view whose enumerator walks the keys of its c_Map12.
 */
package com.belmerix.scstripeaks;

class c_Set4{
	c_Map12 m_map=null;
	public final c_KeyEnumerator7 p_ObjectEnumerator(){
		return m_map.p_Keys().p_ObjectEnumerator();
	}
}
