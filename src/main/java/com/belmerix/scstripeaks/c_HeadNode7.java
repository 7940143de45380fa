/*
 * Head node over c_Node16 whose successor and predecessor start as itself.
 */
package com.belmerix.scstripeaks;

class c_HeadNode7 extends c_Node16{
	c_HeadNode7() {
		super();
	}
	public final c_HeadNode7 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=(this);
		m__pred=(this);
		return this;
	}
}
