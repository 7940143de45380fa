/*
 * Only remembers the deque it belongs to; it holds no position of its own.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_Deque3.
class c_Enumerator12{
	c_Deque3 m_deque=null;
	public final c_Enumerator12 m_Enumerator_new(c_Deque3 t_deque){
		m_deque=t_deque;
		return this;
	}
}
