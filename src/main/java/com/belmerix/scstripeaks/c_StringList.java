/*
 * String list whose constructors either fill it from an array or leave it empty.
 */
package com.belmerix.scstripeaks;

class c_StringList extends c_List5{
	public final c_StringList m_StringList_new(String[] t_data){
		super.m_List_new2(t_data);
		return this;
	}
	public final c_StringList m_StringList_new2(){
		super.m_List_new();
		return this;
	}
}
