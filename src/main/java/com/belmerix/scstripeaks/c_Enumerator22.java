/*
 * Only remembers the deque it belongs to; it holds no position of its own.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_Deque4.
class c_Enumerator22{
	c_Deque4 m_deque=null;
	public final c_Enumerator22 m_Enumerator_new(c_Deque4 t_deque){
		m_deque=t_deque;
		return this;
	}
}
