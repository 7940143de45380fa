/*
 * Binds the card stack to c_StackEnumerator, which does the walking.
 */
package com.belmerix.scstripeaks;

// Enumerator of c_DiddyStack5.
class c_Enumerator20 extends c_StackEnumerator<c_Card>{
	public final c_Enumerator20 m_Enumerator_new(c_DiddyStack5 t_stack){
		m_stack=t_stack;
		return this;
	}
}
