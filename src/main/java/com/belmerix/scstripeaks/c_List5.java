/*
 * A sentinel-headed circular list of strings that can be filled from an array in order and
 * iterated.
 */
package com.belmerix.scstripeaks;

class c_List5{
	
	c_Node14 m__head=(new c_HeadNode5().m_HeadNode_new());
	
	public c_List5(){
	}
	
	public final c_List5 m_List_new(){
		return this;
	}
	
	public final c_Node14 p_AddLast3(String data){
		// Gives the new node the sentinel and its current predecessor, putting it at the tail.
		return (new c_Node14().m_Node_new(m__head,m__head.m__pred,data));
	}
	
	public final c_List5 m_List_new2(String[] data){
		int index = 0;
		while(index<bb_std_lang.length(data)){
			String t=data[index];
			index = index + 1;
			p_AddLast3(t);
		}
		return this;
	}
	
	public final c_Enumerator15 p_ObjectEnumerator(){
		return (new c_Enumerator15()).m_Enumerator_new(this);
	}
}
