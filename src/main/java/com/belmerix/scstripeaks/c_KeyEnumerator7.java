/*
 * Steps through linked c_Node21 nodes via p_NextNode, yielding each c_Card key; p_HasNext must be
 * true before every p_NextObject call.
 */
package com.belmerix.scstripeaks;

class c_KeyEnumerator7 {
	c_Node21 m_node = null;

	public final c_KeyEnumerator7 m_KeyEnumerator_new(c_Node21 t_node) {
		m_node = t_node;
		return this;
	}

	public final c_KeyEnumerator7 m_KeyEnumerator_new2() {
		return this;
	}

	public final boolean p_HasNext() {
		return m_node != null;
	}

	public final c_Card p_NextObject() {
		c_Node21 t_t = m_node;
		m_node = m_node.p_NextNode();
		return t_t.m_key;
	}
}
