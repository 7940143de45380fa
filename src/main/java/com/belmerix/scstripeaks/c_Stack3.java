/*
 * Typed c_StackBase of c_GlobalInfo. m_Stack_new2 appends the array in order, p_Push7 appends one
 * item, and p_ToArray copies the items out.
 */
package com.belmerix.scstripeaks;

// Stack of c_GlobalInfo.
class c_Stack3 extends c_StackBase<c_GlobalInfo>{
	public final c_Stack3 m_Stack_new2(c_GlobalInfo[] t_data){
		m_data.addAll(java.util.Arrays.asList(t_data));
		return this;
	}
	public final void p_Push7(c_GlobalInfo t_value){
		m_data.add(t_value);
	}
	public final c_GlobalInfo[] p_ToArray(){
		return m_data.toArray(new c_GlobalInfo[0]);
	}
}
