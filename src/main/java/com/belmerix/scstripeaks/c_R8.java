/*
 * Function record for monkey.boxes.UnboxBool, returning bool and taking one class-table argument.
 */
package com.belmerix.scstripeaks;

class c_R8 extends c_FunctionInfo{
	c_R8() {
	}
	public final c_R8 m_R8_new() {
		super.m_FunctionInfo_new("monkey.boxes.UnboxBool",0,bb_reflection.g__boolClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
		return this;
	}
}
