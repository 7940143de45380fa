package com.belmerix.scstripeaks;

// Array-backed stack shared by the c_Stack* and c_DiddyStack* instantiations; indexes are 0-based.
class c_StackBase<T>{
	java.util.ArrayList<T> m_data=new java.util.ArrayList<T>();
	public final int p_Count(){
		return m_data.size();
	}
	public final T p_Get2(int t_index){
		return m_data.get(t_index);
	}
	public final void p_Remove(int t_index){
		m_data.remove(t_index);
	}
	public final void p_Shuffle(){
		java.util.Collections.shuffle(m_data);
	}
}
