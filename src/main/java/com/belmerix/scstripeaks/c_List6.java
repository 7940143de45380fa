/*
 * A sentinel-headed circular list of sprites that can be filled from an array, cleared and
 * iterated.
 */
package com.belmerix.scstripeaks;

class c_List6{
	
	c_Node15 m__head=(new c_HeadNode6().m_HeadNode_new());
	
	public c_List6(){
	}
	
	public final c_List6 m_List_new(){
		return this;
	}
	
	public final c_Node15 p_AddLast4(c_Sprite data){
		// Gives the new node the sentinel and its current predecessor, putting it at the tail.
		return (new c_Node15().m_Node_new(m__head,m__head.m__pred,data));
	}
	
	public final c_List6 m_List_new2(c_Sprite[] data){
		int index = 0;
		while(index<bb_std_lang.length(data)){
			c_Sprite t=data[index];
			index = index + 1;
			p_AddLast4(t);
		}
		return this;
	}
	
	public final int p_Clear(){
		// Clearing only resets the sentinel's links to itself, which empties the ring at once.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	public final c_Enumerator13 p_ObjectEnumerator(){
		return (new c_Enumerator13()).m_Enumerator_new(this);
	}
}
