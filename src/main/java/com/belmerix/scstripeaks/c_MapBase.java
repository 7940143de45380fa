package com.belmerix.scstripeaks;

// Map shared by the c_Map* instantiations: its nodes form a list sorted by p_Compare4.
abstract class c_MapBase<K,V,N extends c_MapNode<K,V,N>>{
	N m_first=null;
	public final c_MapBase<K,V,N> m_Map_new(){
		return this;
	}
	public abstract int p_Compare4(K t_lhs,K t_rhs);
	abstract N p_NewNode();
	public final N p_FirstNode(){
		return m_first;
	}
	public final N p_FindNode(K t_key){
		N t_node=m_first;
		while(t_node!=null && p_Compare4(t_key,t_node.m_key)!=0){
			t_node=t_node.m_succ;
		}
		return t_node;
	}
	public final V p_Get(K t_key){
		N t_node=p_FindNode(t_key);
		return t_node==null?null:t_node.m_value;
	}
	/**
	 * Replaces the value of an existing key and returns false, or inserts the key in order and
	 * returns true.
	 */
	public boolean p_Set2(K t_key,V t_value){
		N t_pred=null;
		N t_node=m_first;
		while(t_node!=null && p_Compare4(t_key,t_node.m_key)>0){
			t_pred=t_node;
			t_node=t_node.m_succ;
		}
		if(t_node!=null && p_Compare4(t_key,t_node.m_key)==0){
			t_node.m_value=t_value;
			return false;
		}
		N t_new=p_NewNode();
		t_new.m_key=t_key;
		t_new.m_value=t_value;
		t_new.m_succ=t_node;
		if(t_pred==null){
			m_first=t_new;
		}else{
			t_pred.m_succ=t_new;
		}
		return true;
	}
}
