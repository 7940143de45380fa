package com.belmerix.scstripeaks;

// String-keyed map base whose order comes from p_Compare4.
abstract class c_Map11{
	public final c_Map11 m_Map_new(){
		return this;
	}
	public abstract int p_Compare4(String t_lhs,String t_rhs);
}
