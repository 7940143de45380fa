package com.belmerix.scstripeaks;

// Enumerator shared by the linked lists; it steps on before giving out an item, so that item's node may be unlinked.
class c_ListEnumerator<T,N extends c_ListNode<T,N>>{
	N m__head=null;
	N m__curr=null;
	public final boolean p_HasNext(){
		return m__curr!=m__head;
	}
	public final T p_NextObject(){
		T t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
