/*
 * Unlinking joins its neighbours directly, and the node's own links stay untouched.
 */
package com.belmerix.scstripeaks;

// Node of c_List10.
class c_Node22 extends c_ListNode<c_ParticleObject,c_Node22>{
	public final int p_Remove3(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
}
