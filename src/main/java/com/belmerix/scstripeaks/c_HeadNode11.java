package com.belmerix.scstripeaks;

// Sentinel of c_List11: an empty list is a self-loop.
class c_HeadNode11 extends c_Node23{
	public final c_HeadNode11 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
