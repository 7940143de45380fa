package com.belmerix.scstripeaks;

// Key enumerator over c_Node4 nodes; a null node gives an empty enumeration.
class c_KeyEnumerator2{
	c_Node4 m_node=null;
	public final c_KeyEnumerator2 m_KeyEnumerator_new(c_Node4 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final String p_NextObject(){
		c_Node4 t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t.m_key;
	}
}
