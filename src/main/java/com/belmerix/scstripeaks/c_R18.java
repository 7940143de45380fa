package com.belmerix.scstripeaks;

// The value field of monkey.boxes.BoolObject.
class c_R18 extends c_FieldInfo{
	public final c_R18 m_R18_new(){
		super.m_FieldInfo_new("value",0,bb_reflection.g__boolClass);
		return this;
	}
}
