/*
 * Reflection record for a "new" constructor taking a string plus one other class-table type.
 */
package com.belmerix.scstripeaks;

class c_R71 extends c_FunctionInfo{
	c_R71() {
	}
	public final c_R71 m_R71_new() {
		super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[9],new c_ClassInfo[]{bb_reflection.g__stringClass,bb_reflection.g__classes[5]});
		return this;
	}
}
