/*
 * Function record for monkey.boxes.UnboxInt, returning int from one class-table argument.
 */
package com.belmerix.scstripeaks;

class c_R9 extends c_FunctionInfo{
	c_R9() {
	}
	public final c_R9 m_R9_new() {
		super.m_FunctionInfo_new("monkey.boxes.UnboxInt",0,bb_reflection.g__intClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
		return this;
	}
}
