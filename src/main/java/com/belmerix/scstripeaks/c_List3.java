/*
 * A sentinel-headed circular list of menu objects that can be filled from an array, cleared,
 * counted and iterated.
 */
package com.belmerix.scstripeaks;

class c_List3{
	
	c_Node11 m__head=(new c_HeadNode3().m_HeadNode_new());
	
	public c_List3(){
	}
	
	public final c_List3 m_List_new(){
		return this;
	}
	
	public final c_Node11 p_AddLast(c_SimpleMenuObject data){
		// Links the new node between the sentinel's predecessor and the sentinel, making it the
		// last entry.
		return (new c_Node11().m_Node_new(m__head,m__head.m__pred,data));
	}
	
	public final c_List3 m_List_new2(c_SimpleMenuObject[] data){
		int index = 0;
		while(index<bb_std_lang.length(data)){
			c_SimpleMenuObject t=data[index];
			index = index + 1;
			p_AddLast(t);
		}
		return this;
	}
	
	public final int p_Clear(){
		// Clearing only points the sentinel back at itself; the old nodes are dropped without
		// being unlinked one by one.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	public final c_Enumerator9 p_ObjectEnumerator(){
		return (new c_Enumerator9()).m_Enumerator_new(this);
	}
	
	/**
	 * Walks the whole ring on each call, so the cost grows with the length; an empty list gives 0.
	 */
	public final int p_Count(){
		int n=0;
		c_Node11 node=m__head.m__succ;
		while(node!=m__head){
			node=node.m__succ;
			n+=1;
		}
		return n;
	}
}
