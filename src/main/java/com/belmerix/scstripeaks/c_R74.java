/*
 * Reflection record for diddy's XMLParseException; Init gives it one constructor (c_R75) before
 * InitR runs.
 */
package com.belmerix.scstripeaks;

class c_R74 extends c_ClassInfo{
	c_R74() {
	}
	public final c_R74 m_R74_new() {
		super.m_ClassInfo_new("diddy.exception.XMLParseException",32,bb_reflection.g__classes[6],new c_ClassInfo[0]);
		return this;
	}
	public final int p_Init() {
		m__ctors = new c_FunctionInfo[1];
		m__ctors[0] = new c_R75().m_R75_new();
		p_InitR();
		return 0;
	}
}
