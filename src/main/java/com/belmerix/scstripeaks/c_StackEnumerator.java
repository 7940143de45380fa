package com.belmerix.scstripeaks;

// Enumerator shared by the stacks, in index order; it goes on with the right item when the one it gave last, or one before it, was removed.
class c_StackEnumerator<T>{
	c_StackBase<T> m_stack=null;
	int m_index=0;
	T m_last=null;
	public final boolean p_HasNext(){
		java.util.ArrayList<T> t_data=m_stack.m_data;
		if(m_index>0 && (m_index>t_data.size() || t_data.get(m_index-1)!=m_last)){
			m_index=Math.min(m_index-1,t_data.size());
			m_last=m_index>0?t_data.get(m_index-1):null;
		}
		return m_index<t_data.size();
	}
	public final T p_NextObject(){
		m_last=m_stack.m_data.get(m_index);
		m_index+=1;
		return m_last;
	}
}
