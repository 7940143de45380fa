/*
 * Typed c_StackBase of c_FieldInfo. m_Stack_new2 appends the array in order, p_Push4 appends one
 * item, and p_ToArray copies the items out.
 */
package com.belmerix.scstripeaks;

// Stack of c_FieldInfo.
class c_Stack2 extends c_StackBase<c_FieldInfo>{
	public final c_Stack2 m_Stack_new2(c_FieldInfo[] t_data){
		m_data.addAll(java.util.Arrays.asList(t_data));
		return this;
	}
	public final void p_Push4(c_FieldInfo t_value){
		m_data.add(t_value);
	}
	public final c_FieldInfo[] p_ToArray(){
		return m_data.toArray(new c_FieldInfo[0]);
	}
}
