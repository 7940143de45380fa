package com.belmerix.scstripeaks;

/**
 * Map whose keys are ordered by String.compareTo, which is case-sensitive.
 */
class c_StringMap5 extends c_Map8{
	public final c_StringMap5 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare4(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
