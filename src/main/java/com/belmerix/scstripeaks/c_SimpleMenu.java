/*
 * A list of buttons built from a JSON file, then updated and drawn together. Each update clears
 * m_clickedName and lets each button set it, and p_Clicked consumes it. All buttons share one text
 * draw delegate and one alpha.
 */
package com.belmerix.scstripeaks;

// Buttons loaded from json/<file>: {"buttons":[{"name","text"(=name),"image"(=btn_large),"x","y","sprite"?},...]}.
class c_SimpleMenu extends c_List3{
	String m_clickedName="";
	float m_alpha=1.0f;
	public static c_GameImage m_LoadImage(String t_name){
		// Loads buttons/<name>.png through the game's image bank.
		return bb_framework.g_diddyGame.m_images.p_Load3("buttons/"+t_name+".png","",true,false,false,0,0,0,false,"");
	}
	public static c_SimpleMenu m_LoadMenuJson(String t_file){
		String t_str=bb_app.g_LoadString("json/"+t_file);
		// An empty load is treated as a missing file and raised as an error.
		if(t_str.compareTo("")==0){
			bb_std_lang.error("Error loading json file: json/"+t_file);
		}
		c_SimpleMenu t_menu=new c_SimpleMenu();
		c_JsonArray t_ja=bb_std_lang.as(c_JsonArray.class,new c_JsonObject().m_JsonObject_new3(t_str).p_Get3("buttons",null));
		for(int t_i=0;t_i<t_ja.p_Length2();t_i=t_i+1){
			c_JsonObject t_o=bb_std_lang.as(c_JsonObject.class,t_ja.p_Get2(t_i));
			c_SimpleButton t_b=new c_SimpleButton();
			t_b.m_name=t_o.p_GetString("name","");
			t_b.m_text=t_o.p_GetString("text",t_b.m_name);
			t_b.m_x=t_o.p_GetFloat("x",0.0f);
			t_b.m_y=t_o.p_GetFloat("y",0.0f);
			t_b.m_image=m_LoadImage(t_o.p_GetString("image","btn_large"));
			String t_sprite=t_o.p_GetString("sprite","");
			if(t_sprite.compareTo("")!=0){
				// The overlay sprite is placed at the button's centre.
				t_b.m_sprite=new c_Sprite().m_Sprite_new(m_LoadImage(t_sprite),t_b.m_x+t_b.m_image.m_w2,t_b.m_y+t_b.m_image.m_h2);
			}
			t_menu.p_AddLast(t_b);
		}
		// Plain text drawing is the default; c_OptionsScreen, for one, replaces it with its own
		// delegate.
		t_menu.p_SetButtonDrawDelegate(new c_SimpleTextDrawDelegate().m_SimpleTextDrawDelegate_new());
		return t_menu;
	}
	// A press stays in m_clickedName until p_Clicked reads it or the next update.
	public final void p_Update2(){
		m_clickedName="";
		c_Enumerator9 t_=p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject().p_Update5(this);
		}
	}
	public final void p_Draw(){
		c_Enumerator9 t_=p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject().p_Draw4(m_alpha);
		}
	}
	public final int p_Clicked(String t_name){
		// The match ignores case and clears the name, so a second call for the same click returns
		// 0. If two buttons are hit in one update, the later one in the list wins.
		if(m_clickedName.equalsIgnoreCase(t_name)){
			m_clickedName="";
			return 1;
		}
		return 0;
	}
	public final c_SimpleButton p_FindButton(String t_name){
		c_Enumerator9 t_=p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_SimpleButton t_b=bb_std_lang.as(c_SimpleButton.class,t_.p_NextObject());
			if(t_b.m_name.equalsIgnoreCase(t_name)){
				return t_b;
			}
		}
		// A name that matches no button is raised as an error.
		bb_std_lang.error("Button not found: "+t_name);
		return null;
	}
	public final void p_SetButtonDrawDelegate(c_SimpleTextDrawDelegate t_d){
		c_Enumerator9 t_=p_ObjectEnumerator();
		while(t_.p_HasNext()){
			bb_std_lang.as(c_SimpleButton.class,t_.p_NextObject()).m_textDrawDelegate=t_d;
		}
	}
	public final void p_SetMenuAlpha(float t_alpha){
		m_alpha=t_alpha;
	}
}
