/*
 * Typed c_StackBase of c_DataBuffer. p_Push31 appends, and p_ObjectEnumerator walks the items
 * through a c_Enumerator8.
 */
package com.belmerix.scstripeaks;

// Stack of c_DataBuffer.
class c_Stack12 extends c_StackBase<c_DataBuffer>{
	public final c_Stack12 m_Stack_new(){
		return this;
	}
	public final void p_Push31(c_DataBuffer t_value){
		m_data.add(t_value);
	}
	public final c_Enumerator8 p_ObjectEnumerator(){
		return new c_Enumerator8().m_Enumerator_new(this);
	}
}
