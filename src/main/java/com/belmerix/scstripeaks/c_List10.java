/*
 * A circular doubly linked list of particle objects built around a sentinel head; it can be filled
 * from an array, iterated, and have entries removed by reference.
 */
package com.belmerix.scstripeaks;

class c_List10{
	
	c_Node22 m__head=(new c_HeadNode10().m_HeadNode_new());
	
	public c_List10(){
	}
	
	public final c_List10 m_List_new(){
		return this;
	}
	
	public final c_Node22 p_AddLast6(c_ParticleObject data){
		// Gives the new node the sentinel and the sentinel's current predecessor, placing it at
		// the tail.
		return (new c_Node22().m_Node_new(m__head,m__head.m__pred,data));
	}
	
	/**
	 * Appends the array items in order; an empty array leaves the list empty.
	 */
	public final c_List10 m_List_new2(c_ParticleObject[] data){
		int index = 0;
		while(index<bb_std_lang.length(data)){
			c_ParticleObject t=data[index];
			index = index + 1;
			p_AddLast6(t);
		}
		return this;
	}
	
	public final c_Enumerator23 p_ObjectEnumerator(){
		return (new c_Enumerator23()).m_Enumerator_new(this);
	}
	
	public final boolean p_Equals8(c_ParticleObject lhs,c_ParticleObject rhs){
		// Compares by reference, not by equals.
		return lhs==rhs;
	}
	
	public final int p_RemoveEach3(c_ParticleObject value){
		c_Node22 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is read before any removal so the walk can continue past an unlinked
			// node; every match is removed, and the result is always 0.
			c_Node22 t_succ=t_node.m__succ;
			if(p_Equals8(t_node.m__data,value)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}
	
	public final void p_Remove2(c_ParticleObject value){
		p_RemoveEach3(value);
	}
}
