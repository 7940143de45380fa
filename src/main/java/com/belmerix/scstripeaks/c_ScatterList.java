/*
 * Stack of scatter cards that adds lookup by 1-based position.
 */
package com.belmerix.scstripeaks;

class c_ScatterList extends c_DiddyStack6{
	public final c_ScatterList m_ScatterList_new() {
		super.m_DiddyStack_new();
		return this;
	}
	/**
	 * Counts from 1 while enumerating, so number 3 returns the third card. A number of zero, a
	 * negative number or one past the end logs the count reached and returns null.
	 */
	public final c_ScatterCard p_GetCard(int t_number){
		int t_n=0;
		c_Enumerator24 t_=p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_ScatterCard t_c=t_.p_NextObject();
			t_n+=1;
			if(t_n==t_number){
				return t_c;
			}
		}
		bb_std_lang.debugLog("Cant Get a Card = number="+String.valueOf(t_number)+" n="+String.valueOf(t_n));
		return null;
	}
}
