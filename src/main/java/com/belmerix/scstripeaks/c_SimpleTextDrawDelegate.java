/*
 * A stateless text drawer shared by menus and dialogs. p_Draw6 takes its colour from the button
 * and resets the colour to white afterwards.
 */
package com.belmerix.scstripeaks;

// Draws dialog lines (p_Draw5) and button texts (p_Draw6, centred on the button).
class c_SimpleTextDrawDelegate{
	public final c_SimpleTextDrawDelegate m_SimpleTextDrawDelegate_new(){
		return this;
	}
	public void p_Draw5(String t_text,float t_x,float t_y){
		bb_.g_DDrawText(t_text,t_x,t_y,2,0,null);
	}
	public void p_Draw6(c_SimpleButton t_button){
		bb_graphics.g_SetColor(t_button.m_textRed,t_button.m_textGreen,t_button.m_textBlue);
		// The text is placed at the button's centre, 16 px up, shifted by the button's own
		// offsets.
		bb_.g_DDrawText(t_button.m_text,t_button.m_x+t_button.m_image.m_w2+t_button.m_offsetX,t_button.m_y+t_button.m_image.m_h2-16.0f+t_button.m_offsetY,2,32,null);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
