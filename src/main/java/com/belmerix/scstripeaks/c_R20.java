/*
 * Describes, for reflection, a method named ToBool with no parameters, typed by g__boolClass.
 */
package com.belmerix.scstripeaks;

// ToBool method of monkey.boxes.BoolObject.
class c_R20 extends c_MethodInfo{
	public final c_R20 m_R20_new(){
		super.m_MethodInfo_new("ToBool",0,bb_reflection.g__boolClass,new c_ClassInfo[0]);
		return this;
	}
}
