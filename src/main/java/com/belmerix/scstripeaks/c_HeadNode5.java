/*
 * Head node over c_Node14 whose successor and predecessor start as itself.
 */
package com.belmerix.scstripeaks;

class c_HeadNode5 extends c_Node14{
	c_HeadNode5() {
		super();
	}
	public final c_HeadNode5 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=(this);
		m__pred=(this);
		return this;
	}
}
