/*
 * A sentinel-headed circular list of map markers that can be filled from an array in order and
 * iterated.
 */
package com.belmerix.scstripeaks;

class c_List8{
	
	c_Node19 m__head=(new c_HeadNode8().m_HeadNode_new());
	
	public c_List8(){
	}
	
	public final c_List8 m_List_new(){
		return this;
	}
	
	public final c_Node19 p_AddLast5(c_MapMarker data){
		// Gives the new node the sentinel and its current predecessor, putting it at the tail.
		return (new c_Node19().m_Node_new(m__head,m__head.m__pred,data));
	}
	
	public final c_List8 m_List_new2(c_MapMarker[] data){
		int index = 0;
		while(index<bb_std_lang.length(data)){
			c_MapMarker t=data[index];
			index = index + 1;
			p_AddLast5(t);
		}
		return this;
	}
	
	public final c_Enumerator19 p_ObjectEnumerator(){
		return (new c_Enumerator19()).m_Enumerator_new(this);
	}
}
