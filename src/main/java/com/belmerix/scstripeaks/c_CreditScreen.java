/*
 * Shows an animated credits screen that lists title and name pairs read from a JSON file, with a
 * menu that holds a Back button. m_GetInstance keeps a single shared instance; p_Load must run
 * before p_Show, p_Update2 or p_Render, because all of them use m_menu. p_Show resets the fade,
 * p_Update2 moves a timer that drives the fade-in, waits for Back, then drives the fade-out and
 * calls p_Hide. Layout values from the JSON go into static fields on c_Credit, so every credit
 * shares one set of gaps and font sizes.
 */
package com.belmerix.scstripeaks;

class c_CreditScreen extends c_Screen
{
	/**
	 * Credits in file order; p_Render walks this list top to bottom.
	 */
	c_List4 m_list;
	/**
	 * Y of the first title, read from the "y" key of the "text" node.
	 */
	int m_creditStartY;
	static c_CreditScreen m_instance;
	c_SimpleMenu m_menu;
	public c_CreditScreen(){
		super();
		m_list = null;
		m_creditStartY = 0;
		m_menu = null;
	}
	public final c_CreditScreen m_CreditScreen_new(){
		super.m_Screen_new("");
		this.m_name = "CreditScreen";
		return this;
	}
	/**
	 * Builds the instance on first use and returns the same object after that.
	 */
	public static c_CreditScreen m_GetInstance(){
		if(c_CreditScreen.m_instance==null){
			c_CreditScreen.m_instance=new c_CreditScreen().m_CreditScreen_new();
		}
		return c_CreditScreen.m_instance;
	}
	public final void p_LoadJson(){
		// A fresh list on each call, so calling p_Load again replaces the credits rather than
		// adding to them.
		m_list=new c_List4().m_List_new();
		String path="credits.json";
		String text=bb_app.g_LoadString("json/"+path);
		// An empty string is treated as a failed load.
		if(text.compareTo("")==0){
			bb_std_lang.error("Error loading json file: json/"+path);
		}
		try{
			c_JsonObject jo=new c_JsonObject().m_JsonObject_new3(text);
			c_JsonObject confignode=bb_std_lang.as(c_JsonObject.class,jo.p_Get3("text",null));
			this.m_creditStartY=(int)confignode.p_GetFloat("y",0.0f);
			c_Credit.m_titleGap=(int)confignode.p_GetFloat("titleGap",0.0f);
			c_Credit.m_nameGap=(int)confignode.p_GetFloat("nameGap",0.0f);
			c_Credit.m_titleFontSize=(int)confignode.p_GetFloat("titleSize",0.0f);
			c_Credit.m_nameFontSize=(int)confignode.p_GetFloat("nameSize",0.0f);
			c_NodeEnumerator it=confignode.p_GetData().p_ObjectEnumerator();
			while(it.p_HasNext()){
				c_Node10 node=it.p_NextObject();
				// Only this key is lowercased, so "Credits" also matches, while the inner "credit"
				// key must match exactly.
				String key=node.p_Key().toLowerCase();
				if(key.compareTo("credits")==0){
					c_JsonObject creditsJo=bb_std_lang.as(c_JsonObject.class,node.p_Value());
					c_NodeEnumerator it2=creditsJo.p_GetData().p_ObjectEnumerator();
					while(it2.p_HasNext()){
						c_Node10 node2=it2.p_NextObject();
						bb_functions.g_DebugPrint("buttonsMap.Key = "+node2.p_Key());
						String key2=node2.p_Key();
						if(key2.compareTo("credit")==0){
							c_JsonArray creditAr=bb_std_lang.as(c_JsonArray.class,node2.p_Value());
							// Each array entry becomes one credit; a missing title or name is
							// stored as an empty string.
							for(int i=0;i<creditAr.p_Length2();i++){
								c_JsonObject creditJo=bb_std_lang.as(c_JsonObject.class,creditAr.p_Get2(i));
								String title=creditJo.p_GetString("title","");
								String name=creditJo.p_GetString("name","");
								c_Credit credit=new c_Credit().m_Credit_new(title,name);
								this.m_list.p_AddLast2(credit);
							}
						}
					}
				}
			}
		}catch(c_JsonError jsonError){
			bb_std_lang.error("JsonError");
		}
	}
	public final void p_Load(){
		this.m_active=false;
		this.p_LoadJson();
		this.m_menu=c_SimpleMenu.m_LoadMenuJson("credits_menu.json");
		this.m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
	}
	public final void p_Start2(){
	}
	public final void p_Hide(){
		this.m_active=false;
		bb_functions.g_FlushKeys();
	}
	public final void p_Update2(){
		if(!this.m_hiding){
			// The timer runs from 0 to just past 1, and the smooth tween turns it into a 0 to 1
			// alpha; once past 1, alpha is pinned at full.
			if(this.m_timer<=1.0f){
				this.m_timer+=this.m_timerSpeed*bb_framework.g_dt.m_delta;
				this.m_alphaText=bb_math2.g_TweenSmooth(0.0f,1.0f,this.m_timer);
				this.m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,this.m_timer);
				this.m_menu.p_SetMenuAlpha(this.m_alphaText);
			}else{
				this.m_alpha=1.0f;
				this.m_alphaText=1.0f;
				this.m_menu.p_SetMenuAlpha(this.m_alphaText);
			}
			this.m_menu.p_Update2();
			// Resets the timer so the fade-out starts from zero on the next frames.
			if(this.m_menu.p_Clicked("Back")!=0 || bb_input.g_KeyHit(27)!=0){
				this.m_timer=0.0f;
				this.m_hiding=true;
			}
		}else{
			// Mirrors the fade-in from 1 to 0, and hides the screen once the timer passes 1.
			if(this.m_timer<=1.0f){
				this.m_timer+=this.m_timerSpeed*bb_framework.g_dt.m_delta;
				this.m_alphaText=bb_math2.g_TweenSmooth(1.0f,0.0f,this.m_timer);
				this.m_alpha=bb_math2.g_TweenSmooth(1.0f,0.0f,this.m_timer);
				this.m_menu.p_SetMenuAlpha(this.m_alphaText);
			}else{
				this.m_alpha=0.0f;
				this.m_alphaText=0.0f;
				this.m_menu.p_SetMenuAlpha(this.m_alphaText);
				this.p_Hide();
			}
		}
	}
	public final void p_Show(){
		this.m_active=true;
		this.m_alpha=0.0f;
		this.m_alphaText=0.0f;
		this.m_menu.p_SetMenuAlpha(this.m_alphaText);
		this.m_timer=0.0f;
		this.m_hiding=false;
		// Clears buffered keys so a key press that opened the screen cannot count as a hit on this
		// one.
		bb_functions.g_FlushKeys();
	}
	public final void p_Render(){
		bb_graphics.g_SetAlpha(this.m_alpha);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(bb_framework.g_SCREEN_WIDTH),(float)(bb_framework.g_SCREEN_HEIGHT));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetAlpha(this.m_alphaText);
		this.m_menu.p_Draw();
		bb_graphics.g_SetAlpha(this.m_alphaText);
		// Each credit takes titleGap plus nameGap of height; with y 100, titleGap 30 and nameGap
		// 50, the first title is drawn at 100, its name at 130 and the next title at 180.
		int y=this.m_creditStartY;
		c_Enumerator14 it=this.m_list.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_Credit credit=it.p_NextObject();
			bb_.g_DDrawText(credit.m_title,(float)(bb_framework.g_SCREEN_WIDTH2),(float)(y),2,c_Credit.m_titleFontSize,null);
			y+=c_Credit.m_titleGap;
			bb_.g_DDrawText(credit.m_name,(float)(bb_framework.g_SCREEN_WIDTH2),(float)(y),2,c_Credit.m_nameFontSize,null);
			y+=c_Credit.m_nameGap;
		}
	}
}
