/*
 * Reflection record for diddy's UnsupportedOperationException; Init builds a one-entry constructor
 * list from c_R77, then calls InitR.
 */
package com.belmerix.scstripeaks;

class c_R76 extends c_ClassInfo{
	c_R76() {
	}
	public final c_R76 m_R76_new() {
		super.m_ClassInfo_new("diddy.exception.UnsupportedOperationException",32,bb_reflection.g__classes[6],new c_ClassInfo[0]);
		return this;
	}
	public final int p_Init() {
		m__ctors = new c_FunctionInfo[1];
		m__ctors[0] = new c_R77().m_R77_new();
		p_InitR();
		return 0;
	}
}
