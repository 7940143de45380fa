/*
 * Walks a chain of c_Node10 nodes from the given start, one p_NextNode step per p_NextObject.
 * Check p_HasNext before each p_NextObject, because stepping past the last node dereferences null.
 */
package com.belmerix.scstripeaks;

// Enumerator of the members of a c_JsonObject.
class c_NodeEnumerator{
	c_Node10 m_node=null;
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node10 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final c_Node10 p_NextObject(){
		c_Node10 t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t;
	}
}
