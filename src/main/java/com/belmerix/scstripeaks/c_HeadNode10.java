package com.belmerix.scstripeaks;

// Sentinel of c_List10: an empty list is a self-loop.
class c_HeadNode10 extends c_Node22{
	public final c_HeadNode10 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
