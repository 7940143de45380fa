package com.belmerix.scstripeaks;

// DiddyStack of c_Card, the cards of a pile; the last item is the top.
abstract class c_DiddyStack5 extends c_StackBase<c_Card>{
	public final c_DiddyStack5 m_DiddyStack_new(){
		return this;
	}
	public abstract int p_Compare6(c_Card t_lhs,c_Card t_rhs);
	public final void p_AddItem(c_Card t_item){
		m_data.add(t_item);
	}
	public final c_Enumerator20 p_ObjectEnumerator(){
		return new c_Enumerator20().m_Enumerator_new(this);
	}
	public final int p_Length2(){
		return m_data.size();
	}
	public final void p_ClearAll(){
		m_data.clear();
	}
	public final void p_RemoveItem(c_Card t_item){
		m_data.remove(t_item);
	}
	public final int p_FindItem(c_Card t_item){
		return m_data.indexOf(t_item);
	}
	/**
	 * Stable insertion sort on the sign of p_Compare6 alone: an item only moves before items that
	 * strictly follow it, so items with equal keys keep their order.
	 */
	public final void p_Sort(boolean t_ascending){
		for(int t_i=1;t_i<m_data.size();t_i++){
			c_Card t_card=m_data.get(t_i);
			int t_j=t_i-1;
			while(t_j>=0 && (t_ascending?p_Compare6(t_card,m_data.get(t_j)):p_Compare6(m_data.get(t_j),t_card))<0){
				m_data.set(t_j+1,m_data.get(t_j));
				t_j-=1;
			}
			m_data.set(t_j+1,t_card);
		}
	}
}
