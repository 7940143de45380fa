package com.belmerix.scstripeaks;

// Node shared by the map instantiations: key, value and the next node in key order.
class c_MapNode<K,V,N extends c_MapNode<K,V,N>>{
	K m_key=null;
	V m_value=null;
	N m_succ=null;
	public final N p_NextNode(){
		return m_succ;
	}
}
