/*
 * Reflection entry for an Equals method with one parameter; both of its ClassInfo slots use
 * g__boolClass.
 */
package com.belmerix.scstripeaks;

// Equals method of monkey.boxes.BoolObject.
class c_R21 extends c_MethodInfo{
	public final c_R21 m_R21_new(){
		super.m_MethodInfo_new("Equals",0,bb_reflection.g__boolClass,new c_ClassInfo[]{bb_reflection.g__boolClass});
		return this;
	}
}
