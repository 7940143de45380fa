/*
 * A panel whose menu and image are given at construction. p_SetTitle and p_SetText through
 * p_SetText4 fill six line slots with text, position, colour and draw delegate. p_Draw and
 * p_Update2 act only while m_show is true. Drawing centres the image, then draws the lines, the
 * sprites and the menu at the graphics alpha in effect when p_Draw is called.
 */
package com.belmerix.scstripeaks;

// A panel centred on the screen: background image, title and five text lines, sprites and a menu.
class c_SimpleDialog{
	c_SimpleMenu m_menu=null;
	c_GameImage m_image=null;
	boolean m_show=false;
	String m_title="";
	String m_text="";
	String m_text1="";
	String m_text2="";
	String m_text3="";
	String m_text4="";
	c_SimpleImagesDrawDelegate m_imagesDrawDelegate=null;
	/**
	 * These arrays run in parallel: index 0 is the title and indexes 1 to 5 are m_text to m_text4.
	 */
	c_SimpleTextDrawDelegate[] m_lineDelegates=new c_SimpleTextDrawDelegate[6];
	float[] m_lineX=new float[6];
	float[] m_lineY=new float[6];
	int[][] m_lineColours=new int[6][];
	public final c_SimpleDialog m_SimpleDialog_new(c_SimpleMenu t_menu,c_GameImage t_image){
		m_menu=t_menu;
		m_image=t_image;
		return this;
	}
	/**
	 * t_i must be 0 to 5. The colour is stored as a new r,g,b array.
	 */
	public final void p_SetLine(int t_i,float t_x,float t_y,int t_r,int t_g,int t_b,c_SimpleTextDrawDelegate t_d){
		m_lineX[t_i]=t_x;
		m_lineY[t_i]=t_y;
		m_lineColours[t_i]=new int[]{t_r,t_g,t_b};
		m_lineDelegates[t_i]=t_d;
	}
	public final void p_SetTitle(String t_text,float t_x,float t_y,int t_r,int t_g,int t_b,c_SimpleTextDrawDelegate t_d){
		m_title=t_text;
		p_SetLine(0,t_x,t_y,t_r,t_g,t_b,t_d);
	}
	public final void p_SetText(String t_text,float t_x,float t_y,int t_r,int t_g,int t_b,c_SimpleTextDrawDelegate t_d){
		m_text=t_text;
		p_SetLine(1,t_x,t_y,t_r,t_g,t_b,t_d);
	}
	public final void p_SetText1(String t_text,float t_x,float t_y,int t_r,int t_g,int t_b,c_SimpleTextDrawDelegate t_d){
		m_text1=t_text;
		p_SetLine(2,t_x,t_y,t_r,t_g,t_b,t_d);
	}
	public final void p_SetText2(String t_text,float t_x,float t_y,int t_r,int t_g,int t_b,c_SimpleTextDrawDelegate t_d){
		m_text2=t_text;
		p_SetLine(3,t_x,t_y,t_r,t_g,t_b,t_d);
	}
	public final void p_SetText3(String t_text,float t_x,float t_y,int t_r,int t_g,int t_b,c_SimpleTextDrawDelegate t_d){
		m_text3=t_text;
		p_SetLine(4,t_x,t_y,t_r,t_g,t_b,t_d);
	}
	public final void p_SetText4(String t_text,float t_x,float t_y,int t_r,int t_g,int t_b,c_SimpleTextDrawDelegate t_d){
		m_text4=t_text;
		p_SetLine(5,t_x,t_y,t_r,t_g,t_b,t_d);
	}
	public void p_Update2(){
		if(m_show){
			m_menu.p_Update2();
		}
	}
	public void p_Draw(){
		if(!m_show){
			return;
		}
		// The caller's current alpha is passed on to the sprites and the menu.
		float t_alpha=bb_graphics.g_GetAlpha();
		// With a centred handle (handleX equal to w2) this gives x equal to SCREEN_WIDTH2, so the
		// image is centred whatever its handle.
		m_image.p_Draw2(bb_framework.g_SCREEN_WIDTH2-m_image.m_w2+m_image.m_image.p_HandleX(),bb_framework.g_SCREEN_HEIGHT2-m_image.m_h2+m_image.m_image.p_HandleY(),0.0f,1.0f,1.0f,0,false);
		String[] t_lines={m_title,m_text,m_text1,m_text2,m_text3,m_text4};
		for(int t_i=0;t_i<6;t_i=t_i+1){
			// A slot draws only when it has a delegate and non-empty text, so unset lines are
			// skipped.
			if(m_lineDelegates[t_i]!=null && t_lines[t_i].compareTo("")!=0){
				bb_graphics.g_SetColor(m_lineColours[t_i][0],m_lineColours[t_i][1],m_lineColours[t_i][2]);
				m_lineDelegates[t_i].p_Draw5(t_lines[t_i],m_lineX[t_i],m_lineY[t_i]);
			}
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(m_imagesDrawDelegate!=null){
			m_imagesDrawDelegate.p_Draw7(t_alpha);
		}
		// The menu alpha follows the caller's alpha on each draw.
		m_menu.p_SetMenuAlpha(t_alpha);
		m_menu.p_Draw();
	}
}
