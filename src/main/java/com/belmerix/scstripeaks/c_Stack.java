/*
 * Typed c_StackBase of c_ConstInfo. m_Stack_new2 appends the array in order, p_Push appends one
 * item, and p_ToArray copies the items out.
 */
package com.belmerix.scstripeaks;

// Stack of c_ConstInfo.
class c_Stack extends c_StackBase<c_ConstInfo>{
	public final c_Stack m_Stack_new2(c_ConstInfo[] t_data){
		m_data.addAll(java.util.Arrays.asList(t_data));
		return this;
	}
	public final void p_Push(c_ConstInfo t_value){
		m_data.add(t_value);
	}
	public final c_ConstInfo[] p_ToArray(){
		return m_data.toArray(new c_ConstInfo[0]);
	}
}
