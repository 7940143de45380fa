package com.belmerix.scstripeaks;

// Constructor of monkey.boxes.BoolObject without arguments.
class c_R22 extends c_FunctionInfo{
	public final c_R22 m_R22_new(){
		super.m_FunctionInfo_new("new",0,bb_reflection.g__boolClass,new c_ClassInfo[0]);
		return this;
	}
}
