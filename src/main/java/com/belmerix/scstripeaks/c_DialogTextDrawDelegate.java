/*
 * A text draw delegate for dialogs that draws each string through bb_.g_DDrawText. Before drawing,
 * it turns off the shadow on the shared game font when one is set.
 */
package com.belmerix.scstripeaks;

class c_DialogTextDrawDelegate extends c_SimpleTextDrawDelegate
{
	public c_DialogTextDrawDelegate(){
		super();
	}
	public final c_DialogTextDrawDelegate m_DialogTextDrawDelegate_new(){
		super.m_SimpleTextDrawDelegate_new();
		return this;
	}
	public final void p_Draw5(String text,float x,float y){
		// The shadow call is skipped when no shared font has been set.
		if(c_MyGame.m_font!=null){
			c_MyGame.m_font.p_DrawShadow2(false);
		}
		bb_.g_DDrawText(text,x,y,2,0,null);
	}
}
