/*
 * Shows a help overlay that fades in over another screen and lets the user page through three
 * lists of text lines. p_Load reads the menu from help.json and the text from json/helpText.json,
 * so it must run before p_Show, p_Update2 or p_Render, which all use m_menu. p_Update2 drives the
 * fades: m_timer rises by m_timerSpeed times the frame delta and tweens the backdrop alpha toward
 * 0.75 and the text alpha toward 1. Back or Escape starts hiding, which runs the same tween in
 * reverse and then calls p_MoveScreen. m_page picks which list p_Render draws.
 */
package com.belmerix.scstripeaks;

class c_HelpScreen extends c_Screen{
	c_SimpleMenu m_menu;
	c_StringList m_list1;
	c_StringList m_list2;
	c_StringList m_list3;
	int m_startY;
	int m_gapY;
	int m_page;
	c_Screen m_currentUnderScreen;
	/**
	 * Highest zero-based page index, so 2 gives three pages, labelled "Page 1/3" to "Page 3/3".
	 */
	int m_maxPages;
	c_HelpScreen() {
		super();
		m_menu = null;
		m_list1 = null;
		m_list2 = null;
		m_list3 = null;
		m_startY = 0;
		m_gapY = 0;
		m_page = 0;
		m_currentUnderScreen = null;
		m_maxPages = 2;
	}
	public final c_HelpScreen m_HelpScreen_new(){
		super.m_Screen_new("");
		this.m_name = "HelpScreen";
		return this;
	}
	static c_HelpScreen m_instance;
	/**
	 * Creates the shared instance on the first call and returns that same object afterwards.
	 */
	public static c_HelpScreen m_GetInstance(){
		if(c_HelpScreen.m_instance==null){
			c_HelpScreen.m_instance=new c_HelpScreen().m_HelpScreen_new();
		}
		return c_HelpScreen.m_instance;
	}
	public final void p_Load(){
		this.m_active=false;
		this.m_menu=c_SimpleMenu.m_LoadMenuJson("help.json");
		this.m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		this.m_list1=new c_StringList().m_StringList_new2();
		this.m_list2=new c_StringList().m_StringList_new2();
		this.m_list3=new c_StringList().m_StringList_new2();
		String t_path="helpText.json";
		String t_str=bb_app.g_LoadString("json/"+t_path);
		// An empty result is treated as a failed load, and the error is raised before any parsing.
		if(t_str.compareTo("")==0){
			bb_std_lang.error("Error loading json file: json/"+t_path);
		}
		try{
			// Only the "text" object is read; its y and gapY are floats cut to int, and both
			// default to 0 when missing.
			c_JsonObject t_textJo=bb_std_lang.as(c_JsonObject.class, new c_JsonObject().m_JsonObject_new3(t_str).p_Get3("text",null));
			this.m_startY=(int)t_textJo.p_GetFloat("y",0.0f);
			this.m_gapY=(int)t_textJo.p_GetFloat("gapY",0.0f);
			c_NodeEnumerator t_=t_textJo.p_GetData().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Node10 t_textMap=t_.p_NextObject();
				// The outer key is lowercased, so "Strings" also matches, but string1 to string3
				// below must match case exactly.
				String t_key=t_textMap.p_Key().toLowerCase();
				if(t_key.compareTo("strings")==0){
					c_JsonObject t_stringsJo=bb_std_lang.as(c_JsonObject.class, t_textMap.p_Value());
					c_NodeEnumerator t_2=t_stringsJo.p_GetData().p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_Node10 t_stringsMap=t_2.p_NextObject();
						bb_functions.g_DebugPrint("buttonsMap.Key = "+t_stringsMap.p_Key());
						String t_key2=t_stringsMap.p_Key();
						// Each array entry is an object whose "string" field is appended in order,
						// or "" if it has none; keys other than string1 to string3 are ignored.
						if(t_key2.compareTo("string1")==0){
							c_JsonArray t_stringJa=bb_std_lang.as(c_JsonArray.class, t_stringsMap.p_Value());
							for(int t_d=0;t_d<t_stringJa.p_Length2();t_d=t_d+1){
								c_JsonObject t_o=bb_std_lang.as(c_JsonObject.class, t_stringJa.p_Get2(t_d));
								String t_s=t_o.p_GetString("string","");
								this.m_list1.p_AddLast3(t_s);
							}
						}else{
							if(t_key2.compareTo("string2")==0){
								c_JsonArray t_stringJa2=bb_std_lang.as(c_JsonArray.class, t_stringsMap.p_Value());
								for(int t_d2=0;t_d2<t_stringJa2.p_Length2();t_d2=t_d2+1){
									c_JsonObject t_o2=bb_std_lang.as(c_JsonObject.class, t_stringJa2.p_Get2(t_d2));
									String t_s2=t_o2.p_GetString("string","");
									this.m_list2.p_AddLast3(t_s2);
								}
							}else{
								if(t_key2.compareTo("string3")==0){
									c_JsonArray t_stringJa3=bb_std_lang.as(c_JsonArray.class, t_stringsMap.p_Value());
									for(int t_d3=0;t_d3<t_stringJa3.p_Length2();t_d3=t_d3+1){
										c_JsonObject t_o3=bb_std_lang.as(c_JsonObject.class, t_stringJa3.p_Get2(t_d3));
										String t_s3=t_o3.p_GetString("string","");
										this.m_list3.p_AddLast3(t_s3);
									}
								}
							}
						}
					}
				}
			}
		}catch (c_JsonError jsonError) {
			// Any JSON parse failure ends in a single generic error with no detail.
			bb_std_lang.error("JsonError");
		}
	}
	public final void p_Start2(){
		// Only resets the page; fade state is reset in p_Show.
		this.m_page=0;
	}
	public final void p_Hide(){
		this.m_active=false;
		bb_functions.g_FlushKeys();
	}
	public final void p_MoveScreen(){
		p_Hide();
	}
	public final void p_Update2(){
		if(!this.m_hiding){
			// While the timer is at or below 1 the alphas tween; after that they are pinned to
			// their final values.
			if(this.m_timer<=1.0f){
				this.m_timer+=m_timerSpeed*bb_framework.g_dt.m_delta;
				this.m_alphaText=bb_math2.g_TweenSmooth(0.0f,1.0f,this.m_timer);
				this.m_alpha=bb_math2.g_TweenSmooth(0.0f,0.75f,this.m_timer);
			}else{
				this.m_alpha=0.75f;
				this.m_alphaText=1.0f;
			}
			this.m_menu.p_SetMenuAlpha(this.m_alphaText);
			this.m_menu.p_Update2();
			// Key 27 is the Escape code. Resetting the timer lets the fade-out reuse it from 0,
			// and ads return only when the screen underneath is the title screen.
			if(this.m_menu.p_Clicked("Back")!=0 || bb_input.g_KeyHit(27)!=0){
				this.m_timer=0.0f;
				this.m_hiding=true;
				if(this.m_currentUnderScreen==c_TitleScreen.m_GetInstance()){
					c_TitleScreen.m_GetInstance().p_ShowAds();
				}
			}
			if(this.m_menu.p_Clicked("moveForward")!=0){
				// Clamped to m_maxPages, so pressing forward on page 2 stays on 2.
				this.m_page+=1;
				if(this.m_page>this.m_maxPages){
					this.m_page=this.m_maxPages;
				}
			}
			if(this.m_menu.p_Clicked("moveBack")!=0){
				this.m_page-=1;
				if(this.m_page<0){
					this.m_page=0;
				}
			}
		}else{
			// Menu input is no longer handled while hiding, so no paging or second Back press can
			// happen during the fade-out.
			if(this.m_timer<=1.0f){
				this.m_timer+=m_timerSpeed*bb_framework.g_dt.m_delta;
				this.m_alphaText=bb_math2.g_TweenSmooth(1.0f,0.0f,this.m_timer);
				this.m_alpha=bb_math2.g_TweenSmooth(0.75f,0.0f,this.m_timer);
			}else{
				this.m_alpha=0.0f;
				this.m_alphaText=0.0f;
				// Called only once the fade-out is complete; p_Hide deactivates the screen and
				// flushes keys.
				p_MoveScreen();
			}
			this.m_menu.p_SetMenuAlpha(this.m_alphaText);
		}
	}
	/**
	 * Starts fully transparent on the first page, and the flush stops the key press that opened
	 * the screen from also counting here.
	 */
	public final void p_Show(){
		this.m_active=true;
		this.m_alpha=0.0f;
		this.m_alphaText=0.0f;
		this.m_menu.p_SetMenuAlpha(this.m_alphaText);
		this.m_timer=0.0f;
		this.m_hiding=false;
		this.m_page=0;
		bb_functions.g_FlushKeys();
	}
	public final void p_Render(){
		if(this.m_active){
			// Full-screen black backdrop at m_alpha, after which text is drawn at m_alphaText.
			bb_graphics.g_SetAlpha(this.m_alpha);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect(0.0f,0.0f,bb_framework.g_SCREEN_WIDTH,bb_framework.g_SCREEN_HEIGHT);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetAlpha(this.m_alphaText);
			int t_y=this.m_startY;
			// Defaults to the first list, so a page outside 0 to 2 still draws page 1's text.
			c_StringList t_l=this.m_list1;
			if(this.m_page==0){
				t_l=this.m_list1;
			}else{
				if(this.m_page==1){
					t_l=this.m_list2;
				}else{
					if(this.m_page==2){
						t_l=this.m_list3;
					}
				}
			}
			// One-based label drawn at the right edge: m_page 1 shows "Page 2/3".
			bb_.g_DDrawText("Page "+String.valueOf(this.m_page+1)+"/"+String.valueOf(this.m_maxPages+1),bb_framework.g_SCREEN_WIDTH,0.0f,3,0,null);
			c_Enumerator15 t_=t_l.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				String t_s=t_.p_NextObject();
				// Lines step down from m_startY by m_gapY; with y 100 and gap 40 they land at 100,
				// 140, 180.
				bb_.g_DDrawText(t_s,bb_framework.g_SCREEN_WIDTH2,(float)(t_y),2,0,null);
				t_y+=this.m_gapY;
			}
			this.m_menu.p_Draw();
			// Restores full alpha so later drawing is not faded.
			bb_graphics.g_SetAlpha(1.0f);
		}
	}
}
