/*
 * Binds the scatter-card stack to c_StackEnumerator, which does the walking.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_DiddyStack6.
class c_Enumerator24 extends c_StackEnumerator<c_ScatterCard>{
	public final c_Enumerator24 m_Enumerator_new(c_DiddyStack6 t_stack){
		m_stack=t_stack;
		return this;
	}
}
