package com.belmerix.scstripeaks;

// Game module: the app object, ad switch, store product ids and text drawing.
final class bb_{
	static c_MyGame g_game;
	static boolean g_enableAds=true;
	static String[] g_CONSUMABLES={"coins1","coins2","coins3"};
	static String[] g_NON_CONSUMABLES={"removeads"};
	/**
	 * y is the top of the text; alignment 1 (or 0) left, 2 centred, 3 right of x; size 0 is the
	 * font's own; a null font is c_MyGame.m_font, or a default one.
	 */
	static int g_DDrawText(String t_text,float t_x,float t_y,int t_alignment,int t_size,c_Font t_font){
		if(t_font==null){
			t_font=c_MyGame.m_font!=null?c_MyGame.m_font:new c_Font();
		}
		bb_graphics.g_DrawText(t_text,t_x,t_y,t_size!=0?t_size:t_font.m_size,Math.max(t_alignment,1),t_font.m_shadow);
		return 0;
	}
}
