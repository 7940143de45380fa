/*
 * Typed c_StackBase of c_MethodInfo. m_Stack_new2 appends the array in order, p_Push10 appends one
 * item, and p_ToArray copies the items out.
 */
package com.belmerix.scstripeaks;

// Stack of c_MethodInfo.
class c_Stack4 extends c_StackBase<c_MethodInfo>{
	public final c_Stack4 m_Stack_new2(c_MethodInfo[] t_data){
		m_data.addAll(java.util.Arrays.asList(t_data));
		return this;
	}
	public final void p_Push10(c_MethodInfo t_value){
		m_data.add(t_value);
	}
	public final c_MethodInfo[] p_ToArray(){
		return m_data.toArray(new c_MethodInfo[0]);
	}
}
