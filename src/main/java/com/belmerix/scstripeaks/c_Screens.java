/*
 * Screen map keyed by upper-cased names, so Set2 and Find ignore case. Find asserts that the
 * screen exists, and when debug is on it first prints every stored key.
 */
package com.belmerix.scstripeaks;

class c_Screens extends c_StringMap2{
	public final c_Screens m_Screens_new(){
		super.m_StringMap_new();
		return this;
	}
	public final boolean p_Set2(String t_key,c_Screen t_value){
		return super.p_Set2(t_key.toUpperCase(),t_value);
	}
	public final c_Screen p_Find(String t_name){
		t_name=t_name.toUpperCase();
		if(bb_framework.g_diddyGame.m_debugOn){
			c_KeyEnumerator5 t_=p_Keys().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				String t_key=t_.p_NextObject();
				bb_std_lang.print(t_key+" is stored in the Screens map.");
			}
		}
		c_Screen t_i=p_Get(t_name);
		bb_assert.g_AssertNotNull(t_i,"Screen '"+t_name+"' not found in the Screens map");
		return t_i;
	}
}
