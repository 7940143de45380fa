package com.belmerix.scstripeaks;

// Constructor of monkey.boxes.BoolObject taking a bool.
class c_R19 extends c_FunctionInfo{
	public final c_R19 m_R19_new(){
		super.m_FunctionInfo_new("new",0,bb_reflection.g__boolClass,new c_ClassInfo[]{bb_reflection.g__boolClass});
		return this;
	}
}
