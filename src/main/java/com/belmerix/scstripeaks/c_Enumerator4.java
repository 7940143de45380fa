/*
 * Only remembers the deque it belongs to; it holds no position of its own.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_Deque.
class c_Enumerator4{
	c_Deque m_deque=null;
	public final c_Enumerator4 m_Enumerator_new(c_Deque t_deque){
		m_deque=t_deque;
		return this;
	}
}
