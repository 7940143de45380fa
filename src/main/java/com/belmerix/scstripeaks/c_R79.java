/*
 * Reflection constructor record "new" with a string parameter and the class-table type at index 5.
 */
package com.belmerix.scstripeaks;

class c_R79 extends c_FunctionInfo{
	c_R79() {
	}
	public final c_R79 m_R79_new() {
		super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[13],new c_ClassInfo[]{bb_reflection.g__stringClass,bb_reflection.g__classes[5]});
		return this;
	}
}
