/*
 * Only remembers the deque it belongs to; it holds no position of its own.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_Deque5.
class c_Enumerator26{
	c_Deque5 m_deque=null;
	public final c_Enumerator26 m_Enumerator_new(c_Deque5 t_deque){
		m_deque=t_deque;
		return this;
	}
}
