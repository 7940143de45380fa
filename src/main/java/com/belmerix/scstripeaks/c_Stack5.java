/*
 * Typed c_StackBase of c_FunctionInfo. m_Stack_new2 appends the array in order, p_Push13 appends
 * one item, and p_ToArray copies the items out.
 */
package com.belmerix.scstripeaks;

// Stack of c_FunctionInfo.
class c_Stack5 extends c_StackBase<c_FunctionInfo>{
	public final c_Stack5 m_Stack_new2(c_FunctionInfo[] t_data){
		m_data.addAll(java.util.Arrays.asList(t_data));
		return this;
	}
	public final void p_Push13(c_FunctionInfo t_value){
		m_data.add(t_value);
	}
	public final c_FunctionInfo[] p_ToArray(){
		return m_data.toArray(new c_FunctionInfo[0]);
	}
}
