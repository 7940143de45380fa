package com.belmerix.scstripeaks;

// Key enumerator of c_Map6, starting at a node.
class c_KeyEnumerator{
	c_Node5 m_node=null;
	public final c_KeyEnumerator m_KeyEnumerator_new(c_Node5 t_node){
		m_node=t_node;
		return this;
	}
}
