/*
 * Draws store item-button captions in the button's text colour with the game font, placed at the
 * button's x plus half its image width plus offsetX, and at its y plus offsetY.
 */
package com.belmerix.scstripeaks;

class c_StoreTextDrawDelegate extends c_SimpleTextDrawDelegate{
	public final c_StoreTextDrawDelegate m_StoreTextDrawDelegate_new(){
		super.m_SimpleTextDrawDelegate_new();
		return this;
	}
	@Override
	public final void p_Draw6(c_SimpleButton t_button){
		if(t_button.m_drawShadow && c_MyGame.m_font!=null){
			c_MyGame.m_font.p_DrawShadow2(true);
		}
		bb_graphics.g_SetColor(t_button.m_textRed,t_button.m_textGreen,t_button.m_textBlue);
		// An alignment of 0 is replaced by 2 and written back to the button, so later draws keep
		// 2.
		if(t_button.m_alignment==0){
			t_button.m_alignment=2;
		}
		bb_.g_DDrawText(t_button.m_text,t_button.m_x+t_button.m_image.m_w2+t_button.m_offsetX,t_button.m_y+t_button.m_offsetY,t_button.m_alignment,0,c_MyGame.m_gameFont);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
