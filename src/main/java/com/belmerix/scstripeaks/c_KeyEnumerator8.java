/*
 * Walks a chain of c_Node24 nodes from the one given, returning each node's c_ScatterCard key;
 * call p_NextObject only after p_HasNext returns true.
 */
package com.belmerix.scstripeaks;

class c_KeyEnumerator8 {
	c_Node24 m_node = null;

	public final c_KeyEnumerator8 m_KeyEnumerator_new(c_Node24 t_node) {
		m_node = t_node;
		return this;
	}

	public final c_KeyEnumerator8 m_KeyEnumerator_new2() {
		return this;
	}

	public final boolean p_HasNext() {
		return m_node != null;
	}

	public final c_ScatterCard p_NextObject() {
		c_Node24 t_t = m_node;
		m_node = m_node.p_NextNode();
		return t_t.m_key;
	}
}
