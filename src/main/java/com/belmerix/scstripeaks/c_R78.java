/*
 * Reflection record for diddy's FormatException; Init attaches the c_R79 constructor record, then
 * finishes with InitR.
 */
package com.belmerix.scstripeaks;

class c_R78 extends c_ClassInfo{
	c_R78() {
	}
	public final c_R78 m_R78_new() {
		super.m_ClassInfo_new("diddy.exception.FormatException",32,bb_reflection.g__classes[6],new c_ClassInfo[0]);
		return this;
	}
	public final int p_Init() {
		m__ctors = new c_FunctionInfo[1];
		m__ctors[0] = new c_R79().m_R79_new();
		p_InitR();
		return 0;
	}
}
