/*
 * Set view that enumerates the keys held in its c_Map10.
 */
package com.belmerix.scstripeaks;

class c_Set3{
	c_Map10 m_map=null;
	public final c_KeyEnumerator6 p_ObjectEnumerator(){
		return m_map.p_Keys().p_ObjectEnumerator();
	}
}
