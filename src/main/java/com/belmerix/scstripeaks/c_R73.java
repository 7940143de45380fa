/*
 * Constructor record named "new" whose parameters are a string and the class-table entry at index
 * 5.
 */
package com.belmerix.scstripeaks;

class c_R73 extends c_FunctionInfo{
	c_R73() {
	}
	public final c_R73 m_R73_new() {
		super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[10],new c_ClassInfo[]{bb_reflection.g__stringClass,bb_reflection.g__classes[5]});
		return this;
	}
}
