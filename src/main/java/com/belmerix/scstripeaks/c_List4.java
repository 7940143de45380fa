/*
 * A sentinel-headed circular list of credits that can be filled from an array in order and
 * iterated.
 */
package com.belmerix.scstripeaks;

class c_List4{
	
	c_Node13 m__head=(new c_HeadNode4().m_HeadNode_new());
	
	public c_List4(){
	}
	
	public final c_List4 m_List_new(){
		return this;
	}
	
	public final c_Node13 p_AddLast2(c_Credit data){
		// Gives the new node the sentinel and its current predecessor, putting it at the tail.
		return (new c_Node13().m_Node_new(m__head,m__head.m__pred,data));
	}
	
	public final c_List4 m_List_new2(c_Credit[] data){
		int index = 0;
		while(index<bb_std_lang.length(data)){
			c_Credit t=data[index];
			index = index + 1;
			p_AddLast2(t);
		}
		return this;
	}
	
	public final c_Enumerator14 p_ObjectEnumerator(){
		return (new c_Enumerator14()).m_Enumerator_new(this);
	}
}
