/*
 * Runs the level-select map screen. It loads marker positions and unlock costs from levels.json,
 * sets each marker's image from the player's bought, unlocked and star data, and sends marker
 * clicks to either an unlock dialog or a round-select dialog. p_Load must run before p_Start2,
 * p_Update2 or p_Render, because they all walk the marker list and the dialogs it builds. Each
 * frame, p_Update2 gives input to the unlock dialog first, then the round dialog, and only when
 * neither is shown to the main menu and the markers. Picking a round writes the level and round
 * into the shared c_Player and fades to the game screen.
 */
package com.belmerix.scstripeaks;

import com.monkey.LangUtil;

class c_MapScreen extends c_Screen
{
	static c_MapScreen m_instance;
	c_GameImage m_panelTop;
	c_Image m_backgroundImg;
	c_List8 m_markerList;
	c_SimpleMenu m_menu;
	c_SimpleDialog m_unlockDialog;
	c_SimpleDialog m_roundDialog;
	c_Player m_player;
	c_MapMarker m_selectedMapMarker;
	float m_backgroundDimAmount;
	public final c_MapScreen m_MapScreen_new()
	{
		super.m_Screen_new("");
		m_name = "MapScreen";
		return this;
	}
	public static c_MapScreen m_GetInstance()
	{
		if(m_instance==null)
		{
			m_instance=new c_MapScreen().m_MapScreen_new();
		}
		return m_instance;
	}
	public final void p_LoadLevels()
	{
		bb_functions.g_DebugPrint("Loading Levels...");
		m_markerList=new c_List8().m_List_new();
		String t_data=bb_app.g_LoadString("json/levels.json");
		// An empty load result is reported as an error before any parsing is tried.
		if(t_data.compareTo("")==0)
		{
			bb_std_lang.error("Error loading json file: json/levels.json");
		}
		try
		{
			c_JsonObject t_jo=new c_JsonObject().m_JsonObject_new3(t_data);
			c_JsonObject t_lj=bb_std_lang.as(c_JsonObject.class,t_jo.p_Get3("levels",null));
			c_JsonArray t_levelArray=bb_std_lang.as(c_JsonArray.class,t_lj.p_Get3("level",null));
			int t_i=0;
			while(t_i<t_levelArray.p_Length2()){
				c_JsonObject t_levelJson=bb_std_lang.as(c_JsonObject.class,t_levelArray.p_Get2(t_i));
				String t_xStr=t_levelJson.p_GetString("x","");
				String t_yStr=t_levelJson.p_GetString("y","");
				String t_starStr=t_levelJson.p_GetString("stars","");
				String t_idStr=t_levelJson.p_GetString("id","");
				String t_name=t_levelJson.p_GetString("text","");
				// The JSON coordinates are shifted by fixed offsets, 171 across and 20 down,
				// before the marker is placed.
				int t_x=LangUtil.parseInt(t_xStr.trim())+171;
				int t_y=LangUtil.parseInt(t_yStr.trim())+20;
				c_MapMarker t_newMarker=new c_MapMarker().m_MapMarker_new(bb_framework.g_diddyGame.m_images.p_Find2("marker",false),t_x,t_y);
				t_newMarker.m_stars=LangUtil.parseInt(t_starStr.trim());
				t_newMarker.m_id=LangUtil.parseInt(t_idStr.trim());
				t_newMarker.m_name=t_name;
				// For ids 1 to 10 the cost is (id-1)*(19+id), and for any other id it is
				// (id-1)*30. For example, id 1 costs 0, id 3 costs 2*22=44, id 10 costs 9*29=261
				// and id 12 costs 11*30=330.
				if(t_newMarker.m_id==1){
					t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*20;
				}
				else{
					if(t_newMarker.m_id==2){
						t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*21;
					}
					else{
						if(t_newMarker.m_id==3){
							t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*22;
						}
						else{
							if(t_newMarker.m_id==4){
								t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*23;
							}
							else{
								if(t_newMarker.m_id==5){
									t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*24;
								}
								else{
									if(t_newMarker.m_id==6){
										t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*25;
									}
									else{
										if(t_newMarker.m_id==7){
											t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*26;
										}
										else{
											if(t_newMarker.m_id==8){
												t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*27;
											}
											else{
												if(t_newMarker.m_id==9){
													t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*28;
												}
												else{
													if(t_newMarker.m_id==10){
														t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*29;
													}
													else{
														t_newMarker.m_unlockLevelsAmount=(t_newMarker.m_id-1)*30;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				m_markerList.p_AddLast5(t_newMarker);
				t_i+=1;
			}
		}catch( c_JsonError t_error ){
			bb_std_lang.error("JsonError loading level levels.json");
		}
	}
	public final void p_Load()
	{
		m_panelTop=bb_framework.g_diddyGame.m_images.p_Find2("selectState",false);
		m_backgroundImg=bb_functions.g_LoadBitmap("graphics/map/map1.jpg",0,false);
		p_LoadLevels();
		m_menu=c_SimpleMenu.m_LoadMenuJson("map.json");
		c_SimpleMenu t_unlockMenu=c_SimpleMenu.m_LoadMenuJson("unlockdialog.json");
		t_unlockMenu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		m_unlockDialog=new c_SimpleDialog().m_SimpleDialog_new(t_unlockMenu,bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false));
		m_unlockDialog.p_SetTitle("",bb_framework.g_SCREEN_WIDTH2,200.0f,255,255,255,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		m_unlockDialog.p_SetText("",bb_framework.g_SCREEN_WIDTH2,330.0f,255,255,255,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		m_unlockDialog.p_SetText1("",bb_framework.g_SCREEN_WIDTH2,380.0f,255,255,255,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		m_unlockDialog.m_imagesDrawDelegate=new c_DialogImagesDrawDelegate().m_DialogImagesDrawDelegate_new();
		c_SimpleMenu t_roundMenu=c_SimpleMenu.m_LoadMenuJson("rounddialog.json");
		t_roundMenu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		m_roundDialog=new c_SimpleDialog().m_SimpleDialog_new(t_roundMenu,bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false));
		m_roundDialog.p_SetText("",bb_framework.g_SCREEN_WIDTH2,180.0f,255,255,255,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		m_roundDialog.m_imagesDrawDelegate=new c_DialogImagesDrawDelegate().m_DialogImagesDrawDelegate_new();
		// Every round-dialog button except BACK gets a sprite from the "roundstars" set, centred
		// across the button and 10 pixels above its bottom edge. p_PlayClick later sets that
		// sprite's frame to the round's star count.
		c_Enumerator9 t_=m_roundDialog.m_menu.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_SimpleMenuObject t_o=t_.p_NextObject();
			if(bb_std_lang.as(c_SimpleButton.class,t_o)!=null){
				c_SimpleButton t_button=bb_std_lang.as(c_SimpleButton.class,t_o);
				if(t_button.m_name.toUpperCase().compareTo("BACK")!=0){
					t_button.m_sprite=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_FindSet("roundstars",125,66,4,true,""),t_button.m_x+t_button.m_image.m_w2,t_button.m_y+t_button.m_image.m_h-10.0f);
				}
			}
		}
	}
	/**
	 * Recomputes every marker's locked flag and image. A bought marker is unlocked and shows the
	 * plain marker, or a completed image if its id is below unlockedLevel; the full-stars variant
	 * needs 30 or more stars. An unbought marker is locked and shows "markerlocked" past
	 * unlockedLevel, otherwise "canbuymarker". This overwrites any "current" image, so callers
	 * re-apply "current" afterwards where they need it. levelBought is indexed by id-1, so ids
	 * start at 1.
	 */
	public final void p_SetMapImages()
	{
		c_Enumerator19 t_=m_markerList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MapMarker t_map=t_.p_NextObject();
			if(m_player.m_levelBought[t_map.m_id-1]==1){
				t_map.m_locked=false;
				t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("marker",false);
				if(t_map.m_id<m_player.m_unlockedLevel){
					if(m_player.p_GetNoOfStarsForLevel(t_map.m_id)<30){
						t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("completemarkernotallstars",false);
					}
					else{
						t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("completemarker",false);
					}
				}
			}
			else{
				t_map.m_locked=true;
				if(t_map.m_id>m_player.m_unlockedLevel){
					t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("markerlocked",false);
				}
				else{
					t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("canbuymarker",false);
				}
			}
		}
	}
	/**
	 * Later checks in the loop overwrite earlier images. For example, with unlockedLevel 5 and
	 * level 3, ids 1 to 4 get completed images, id 3 is then replaced by "current", id 5 keeps its
	 * image from p_Load, and ids 6 and up are locked. m_selectedMapMarker changes here only when a
	 * marker id equals the player's level.
	 */
	public final void p_Start2()
	{
		m_timer=0.0f;
		m_player=c_Player.m_GetInstance();
		int t_playerstars=m_player.p_GetNoOfStars();
		bb_functions.g_DebugPrint("player.unlockedLevel = "+String.valueOf(m_player.m_unlockedLevel));
		bb_functions.g_DebugPrint("player.level         = "+String.valueOf(m_player.m_level));
		bb_functions.g_DebugPrint("playerstars     = "+String.valueOf(t_playerstars));
		c_Enumerator19 t_=m_markerList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MapMarker t_map=t_.p_NextObject();
			if(t_map.m_id==m_player.m_level-1){
				bb_functions.g_DebugPrint("Prev map = "+t_map.m_name+" "+String.valueOf(t_map.m_x)+","+String.valueOf(t_map.m_y));
				if(m_player.m_unlockedLevel>48){
					m_selectedMapMarker=t_map;
					t_map.m_visible=true;
					t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("current",false);
				}
			}
			if(t_map.m_id>m_player.m_unlockedLevel){
				t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("markerlocked",false);
			}
			if(t_map.m_id<m_player.m_unlockedLevel){
				if(m_player.p_GetNoOfStarsForLevel(t_map.m_id)<30){
					t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("completemarkernotallstars",false);
				}
				else{
					t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("completemarker",false);
				}
			}
			if(t_map.m_id==m_player.m_level){
				bb_functions.g_DebugPrint("selected map = "+t_map.m_name);
				m_selectedMapMarker=t_map;
				t_map.m_visible=true;
				t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("current",false);
			}
		}
		// Sets each marker's locked flag from levelBought. Each time an unbought marker is met,
		// p_SetMapImages recomputes every marker's image, which also replaces the "current" image
		// set above.
		c_Enumerator19 t_2=m_markerList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_MapMarker t_map2=t_2.p_NextObject();
			if(m_player.m_levelBought[t_map2.m_id-1]==1){
				t_map2.m_locked=false;
			}
			else{
				t_map2.m_locked=true;
				p_SetMapImages();
			}
		}
	}
	/**
	 * Opens one of the two dialogs for m_selectedMapMarker, so that field must already be set.
	 */
	public final void p_PlayClick()
	{
		bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
		boolean t_cheat=false;
		if(m_selectedMapMarker.m_locked && !t_cheat){
			m_unlockDialog.m_show=true;
			m_unlockDialog.m_menu.m_clickedName="";
			m_unlockDialog.m_title="Unlock "+m_selectedMapMarker.m_name;
			m_unlockDialog.m_text="Snowflakes to Unlock: "+String.valueOf(m_selectedMapMarker.m_unlockLevelsAmount);
			m_unlockDialog.m_text1="Available: "+String.valueOf(m_player.p_GetNoOfStars())+" Snowflakes";
			// The unlock button is enabled only when the player's total stars reach the cost. For
			// example, a cost of 44 with 40 stars leaves it disabled.
			if(m_player.p_GetNoOfStars()>=m_selectedMapMarker.m_unlockLevelsAmount){
				m_unlockDialog.m_menu.p_FindButton("unlock").m_disabled=false;
			}
			else{
				m_unlockDialog.m_menu.p_FindButton("unlock").m_disabled=true;
			}
			m_unlockDialog.m_imagesDrawDelegate.m_spriteList.p_Clear();
			// Two star sprites at x 350 and x 1015, both at the vertical screen centre and scaled
			// to 0.85, replace whatever sprites the dialog showed before.
			c_Sprite t_sprite=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("star",false),350.0f,bb_framework.g_SCREEN_HEIGHT2);
			t_sprite.p_SetScaleXY(0.85f,0.85f);
			m_unlockDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_sprite);
			c_Sprite t_sprite2=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("star",false),1015.0f,bb_framework.g_SCREEN_HEIGHT2);
			t_sprite2.p_SetScaleXY(0.85f,0.85f);
			m_unlockDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_sprite2);
		}
		else{
			m_roundDialog.m_show=true;
			m_roundDialog.m_text=m_selectedMapMarker.m_name;
			m_roundDialog.m_imagesDrawDelegate.m_spriteList.p_Clear();
			bb_functions.g_DebugPrint("selectedMapMarker.name = "+m_selectedMapMarker.m_name);
			bb_functions.g_DebugPrint("selectedMapMarker.id   = "+String.valueOf(m_selectedMapMarker.m_id));
			// Rounds are stored ten per level starting at (id-1)*10, so id 3 uses player slots 20
			// to 29. t_i and t_rn advance for every menu object, including BACK and non-buttons,
			// so the round mapping depends on the menu's object order. The first object for id 3
			// reads slot 20 and is labelled "1".
			int t_i=(m_selectedMapMarker.m_id-1)*10;
			bb_functions.g_DebugPrint("i = "+String.valueOf(t_i));
			int t_firstRound=t_i;
			bb_functions.g_DebugPrint("firstI = "+String.valueOf(t_firstRound));
			int t_rn=1;
			c_Enumerator9 t_4=m_roundDialog.m_menu.p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				c_SimpleMenuObject t_o=t_4.p_NextObject();
				if(bb_std_lang.as(c_SimpleButton.class,t_o)!=null){
					c_SimpleButton t_button=bb_std_lang.as(c_SimpleButton.class,t_o);
					if(t_button.m_sprite!=null){
						int t_starsForRound=m_player.m_roundNoOfStars[t_i];
						t_button.m_sprite.m_frame=t_starsForRound;
					}
					// the first round of a level is always playable
					if((m_player.m_roundUnlocked[t_i]==1 || t_i==t_firstRound) && t_button.m_name.toUpperCase().compareTo("BACK")!=0){
						bb_functions.g_DebugPrint("Unlocking = "+String.valueOf(t_i));
						t_button.m_disabled=false;
						t_button.m_text=String.valueOf(t_rn);
					}
					else{
						if(t_button.m_name.toUpperCase().compareTo("BACK")!=0){
							bb_functions.g_DebugPrint("Disabled = "+String.valueOf(t_i));
							t_button.m_text="";
							t_button.m_disabled=true;
						}
					}
				}
				t_i+=1;
				t_rn+=1;
			}
		}
	}
	public final void p_UpdateMenu()
	{
		m_menu.p_Update2();
		if(m_menu.p_Clicked("play")!=0){
			p_PlayClick();
		}
		// key '1' raises the unlocked level
		if(bb_input.g_KeyHit(49)!=0){
			m_player.m_unlockedLevel+=1;
			p_SetMapImages();
		}
		// Escape (key code 27) or the exit button fades back to the title screen.
		if(bb_input.g_KeyHit(27)!=0 || m_menu.p_Clicked("exit")!=0){
			p_FadeToScreen(c_TitleScreen.m_GetInstance(),bb_framework.g_defaultFadeTime,true,true,true);
		}
	}
	public final void p_Update2()
	{
		m_roundDialog.p_Update2();
		m_unlockDialog.p_Update2();
		if(m_unlockDialog.m_show){
			// Unlocking marks the level bought, makes it the player's level and saves. It then
			// refreshes the marker images and calls p_PlayClick again; the marker is now unlocked,
			// so the round dialog opens at once.
			if(m_unlockDialog.m_menu.p_Clicked("unlock")!=0){
				m_selectedMapMarker.m_locked=false;
				m_unlockDialog.m_show=false;
				m_player.m_levelBought[m_selectedMapMarker.m_id-1]=1;
				m_player.m_level=m_selectedMapMarker.m_id;
				m_player.p_Save();
				p_SetMapImages();
				p_PlayClick();
			}
			if(m_unlockDialog.m_menu.p_Clicked("Back")!=0){
				m_unlockDialog.m_show=false;
			}
		}
		else{
			if(m_roundDialog.m_show){
				// Round buttons are matched by their names "1" to "10", not by their text, and the
				// matching number becomes the player's round.
				for(int t_i=1;t_i<=10;t_i=t_i+1){
					if(m_roundDialog.m_menu.p_Clicked(String.valueOf(t_i))!=0){
						c_GameScreen t_gameScreen=c_GameScreen.m_GetInstance();
						p_FadeToScreen(t_gameScreen,bb_framework.g_defaultFadeTime,true,true,true);
						t_gameScreen.m_levelName=m_selectedMapMarker.m_name;
						bb_functions.g_DebugPrint("selectedMapMarker.id = "+String.valueOf(m_selectedMapMarker.m_id));
						bb_functions.g_DebugPrint("round = "+String.valueOf(t_i));
						m_player.m_level=m_selectedMapMarker.m_id;
						m_player.m_round=t_i;
					}
				}
				if(m_roundDialog.m_menu.p_Clicked("Back")!=0){
					m_roundDialog.m_show=false;
				}
			}
			else{
				p_UpdateMenu();
				// t_overButton keeps a click on a menu button from also selecting a marker under
				// it.
				boolean t_overButton=false;
				c_Enumerator9 t_3=m_menu.p_ObjectEnumerator();
				while(t_3.p_HasNext()){
					c_SimpleMenuObject t_o=t_3.p_NextObject();
					if(bb_std_lang.as(c_SimpleButton.class,t_o)!=null){
						c_SimpleButton t_button=bb_std_lang.as(c_SimpleButton.class,t_o);
						int t_mx=bb_framework.g_diddyGame.m_mouseX;
						int t_my=bb_framework.g_diddyGame.m_mouseY;
						// A button that opts out of virtual resolution is tested against the raw
						// mouse position instead.
						if(!t_button.m_useVirtualRes){
							t_mx=((int)bb_input.g_MouseX());
							t_my=((int)bb_input.g_MouseY());
						}
						if(t_mx>=t_button.m_x && t_mx<t_button.m_x+t_button.m_image.m_w && t_my>=t_button.m_y && t_my<t_button.m_y+t_button.m_image.m_h){
							t_overButton=true;
						}
					}
				}
				c_Enumerator19 t_5=m_markerList.p_ObjectEnumerator();
				while(t_5.p_HasNext()){
					c_MapMarker t_map=t_5.p_NextObject();
					// The hit box is the image width minus 22, centred on the marker, and the full
					// image height; the mouse counts as a 3 by 3 rectangle. For example, a
					// 64-pixel-wide image gives a box from x-21 to x+21.
					float t_w=t_map.m_image.m_w-12.0f;
					float t_h=t_map.m_image.m_h;
					t_w-=10.0f;
					float t_x=t_map.m_x-t_w/2.0f;
					float t_y=t_map.m_y-t_h/2.0f;
					// Only markers with m_visible set react to hover and clicks.
					if(t_map.m_visible){
						if(bb_functions.g_RectsOverlap(bb_.g_game.m_mouseX,bb_.g_game.m_mouseY,3.0f,3.0f,t_x,t_y,t_w,t_h)!=0 && !t_overButton){
							if(bb_framework.g_diddyGame.m_mouseHit!=0){
								if(t_map.m_id>m_player.m_unlockedLevel){
									bb_framework.g_diddyGame.m_sounds.p_Find("blocker3").p_Play(-1,false);
								}
								else{
									// The images are reset before "current" is moved to the newly
									// chosen marker. A locked marker keeps its image, and
									// p_PlayClick then opens the unlock dialog for it.
									p_SetMapImages();
									m_selectedMapMarker=t_map;
									if(!t_map.m_locked){
										t_map.m_image=bb_framework.g_diddyGame.m_images.p_Find2("current",false);
									}
									p_PlayClick();
								}
							}
							t_map.m_glow=true;
							t_map.m_glowAmount=0.5f;
						}
						else{
							t_map.m_glow=false;
						}
					}
				}
			}
		}
	}
	public final void p_Render()
	{
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		// The background is drawn scaled by 1.334 and then darkened by a black full-screen
		// rectangle drawn at m_backgroundDimAmount alpha.
		bb_graphics.g_DrawImage2(m_backgroundImg,0.0f,0.0f,0.0f,1.334f,1.334f,0);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(m_backgroundDimAmount);
		bb_graphics.g_DrawRect(0.0f,0.0f,bb_framework.g_SCREEN_WIDTH,bb_framework.g_SCREEN_HEIGHT);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		c_Enumerator19 t_=m_markerList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MapMarker t_map=t_.p_NextObject();
			t_map.p_Draw3(0.0f,0.0f,false,true);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			String t_mapid=String.valueOf(t_map.m_id);
			// Each marker id is drawn twice, first in black 3 pixels down and right as a shadow,
			// then in white on top.
			bb_.g_DDrawText(t_mapid,t_map.m_x-2.0f+3.0f,t_map.m_y+40.0f+3.0f,2,0,null);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_.g_DDrawText(t_mapid,t_map.m_x-2.0f,t_map.m_y+40.0f,2,0,null);
		}
		// The top panel and the "Select Level" title are drawn only when ads are disabled.
		if(bb_.g_game.m_disableAds){
			m_panelTop.p_Draw2(bb_framework.g_SCREEN_WIDTH2-m_panelTop.m_w2,-5.0f,0.0f,1.0f,1.0f,0,false);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_.g_DDrawText("Select Level",bb_framework.g_SCREEN_WIDTH2,3.0f,2,0,null);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		m_menu.p_Draw();
		// The dialogs are drawn after the menu so they appear over it.
		m_roundDialog.p_Draw();
		m_unlockDialog.p_Draw();
	}
	public final void p_Kill()
	{
		// Only the background bitmap is discarded; the images looked up by name are left alone.
		m_backgroundImg.p_Discard();
	}
	public c_MapScreen()
	{
		m_panelTop=null;
		m_backgroundImg=null;
		m_markerList=null;
		m_menu=null;
		m_unlockDialog=null;
		m_roundDialog=null;
		m_player=null;
		m_selectedMapMarker=null;
		// The background dim defaults to 40% alpha.
		m_backgroundDimAmount=0.4f;
	}
}
