/*
 * A menu button that its owning c_SimpleMenu hit-tests and draws each frame. p_Update5 sets the
 * hover and click flags and reports a click through the menu. p_Draw4 draws the image, then the
 * overlay sprite, then the text.
 */
package com.belmerix.scstripeaks;

// A menu button: image with its top-left at m_x,m_y, optional overlay sprite and text.
class c_SimpleButton extends c_SimpleMenuObject{
	String m_name="";
	String m_text="";
	float m_x=0.0f;
	float m_y=0.0f;
	c_GameImage m_image=null;
	c_Sprite m_sprite=null;
	int m_active=1;
	boolean m_disabled=false;
	float m_rotation=0.0f;
	boolean m_useVirtualRes=true;
	int m_mouseOver=0;
	int m_clicked=0;
	boolean m_drawText=true;
	boolean m_drawShadow=false;
	float m_offsetX=0.0f;
	float m_offsetY=0.0f;
	int m_alignment=0;
	float m_textRed=255.0f;
	float m_textGreen=255.0f;
	float m_textBlue=255.0f;
	c_SimpleTextDrawDelegate m_textDrawDelegate=null;
	public final void p_Update5(c_SimpleMenu t_menu){
		int t_mx=bb_framework.g_diddyGame.m_mouseX;
		int t_my=bb_framework.g_diddyGame.m_mouseY;
		m_mouseOver=0;
		m_clicked=0;
		// The hit box is half-open. With m_x 100 and width 72, mouse x 171 hits and 172 misses. An
		// inactive button never hovers.
		if(m_active!=0 && t_mx>=m_x && t_mx<m_x+m_image.m_w && t_my>=m_y && t_my<m_y+m_image.m_h){
			m_mouseOver=1;
			// A disabled button still shows hover but records no click.
			if(bb_framework.g_diddyGame.m_mouseHit!=0 && !m_disabled){
				m_clicked=1;
				t_menu.m_clickedName=m_name;
			}
		}
	}
	public final void p_Draw4(float t_alpha){
		if(m_active==0){
			return;
		}
		bb_graphics.g_SetAlpha(t_alpha);
		if(m_disabled){
			// A disabled button is drawn grey, and the colour is reset to white after the image.
			bb_graphics.g_SetColor(100.0f,100.0f,100.0f);
		}
		// The image is drawn by its centre, so m_x and m_y stay the top-left corner.
		m_image.p_Draw2(m_x+m_image.m_w2,m_y+m_image.m_h2,m_rotation,1.0f,1.0f,0,false);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(m_sprite!=null){
			m_sprite.m_alpha=t_alpha;
			m_sprite.p_Draw();
		}
		if(m_drawText && m_textDrawDelegate!=null){
			m_textDrawDelegate.p_Draw6(this);
		}
	}
}
