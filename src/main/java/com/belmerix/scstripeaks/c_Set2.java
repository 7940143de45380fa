/*
 * Set view that enumerates the keys of its backing c_Map7.
 */
package com.belmerix.scstripeaks;

class c_Set2{
	c_Map7 m_map=null;
	public final c_KeyEnumerator3 p_ObjectEnumerator(){
		return m_map.p_Keys().p_ObjectEnumerator();
	}
}
