/*
 * Holds sprites and draws all of them at one alpha, overwriting each sprite's own m_alpha.
 * c_SimpleDialog calls p_Draw7 with its current alpha.
 */
package com.belmerix.scstripeaks;

// Draws a dialog's sprites at their own positions.
class c_SimpleImagesDrawDelegate{
	c_List6 m_spriteList=new c_List6().m_List_new();
	public final c_SimpleImagesDrawDelegate m_SimpleImagesDrawDelegate_new(){
		return this;
	}
	public void p_Draw7(float t_alpha){
		c_Enumerator13 t_=m_spriteList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Sprite t_s=t_.p_NextObject();
			t_s.m_alpha=t_alpha;
			t_s.p_Draw();
		}
	}
}
