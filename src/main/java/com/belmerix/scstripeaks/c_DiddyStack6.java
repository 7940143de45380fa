/*
 * Stack of scatter cards: p_AddItem2 appends to the end of m_data, and p_ObjectEnumerator walks it
 * with c_Enumerator24.
 */
package com.belmerix.scstripeaks;

// DiddyStack of c_ScatterCard.
class c_DiddyStack6 extends c_StackBase<c_ScatterCard>{
	public final c_DiddyStack6 m_DiddyStack_new(){
		return this;
	}
	public final void p_AddItem2(c_ScatterCard t_item){
		m_data.add(t_item);
	}
	public final c_Enumerator24 p_ObjectEnumerator(){
		return new c_Enumerator24().m_Enumerator_new(this);
	}
}
