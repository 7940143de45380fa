/*
 * Exposes a c_Map9's values for iteration by starting a c_ValueEnumerator at the map's first node,
 * so m_map must be set first.
 */
package com.belmerix.scstripeaks;

class c_MapValues
{
	c_Map9 m_map;
	public final c_MapValues m_MapValues_new(c_Map9 t_map)
	{
		this.m_map=t_map;
		return this;
	}
	public final c_MapValues m_MapValues_new2()
	{
		return this;
	}
	public final c_ValueEnumerator p_ObjectEnumerator()
	{
		return new c_ValueEnumerator().m_ValueEnumerator_new(this.m_map.p_FirstNode());
	}
	public c_MapValues()
	{
		m_map=null;
	}
}
