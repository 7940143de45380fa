/*
 * Binds the data-buffer stack to c_StackEnumerator, which does the walking.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_Stack12.
class c_Enumerator8 extends c_StackEnumerator<c_DataBuffer>{
	public final c_Enumerator8 m_Enumerator_new(c_Stack12 t_stack){
		m_stack=t_stack;
		return this;
	}
}
