/*
 * Only remembers the deque it belongs to; it holds no position of its own.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_Deque2.
class c_Enumerator7{
	c_Deque2 m_deque=null;
	public final c_Enumerator7 m_Enumerator_new(c_Deque2 t_deque){
		m_deque=t_deque;
		return this;
	}
}
