package com.belmerix.scstripeaks;

// Node shared by the linked-list instantiations; an unlinked node keeps its own links.
class c_ListNode<T,N extends c_ListNode<T,N>>{
	N m__succ=null;
	N m__pred=null;
	T m__data=null;
	@SuppressWarnings("unchecked")
	public final N m_Node_new(N t_succ,N t_pred,T t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=(N)this;
		m__pred.m__succ=(N)this;
		m__data=t_data;
		return (N)this;
	}
	public final c_ListNode<T,N> m_Node_new2(){
		return this;
	}
}
