/*
 * Runs the in-game shop screen, fading a dimmed backdrop and two menus in and out and routing
 * clicks either to item buttons or to a modal yes/no buy dialog. p_Load must run before p_Show,
 * p_Update2, p_Render or p_ShowBuyDialog, because they all dereference the menus and dialog it
 * builds from JSON layouts. An item button calls p_ShowBuyDialog with an item index and a price
 * string. The index is kept in m_storeItem, and confirming the dialog passes it to p_BuyItem.
 * p_BuyItem either raises a counter on the c_Player singleton and subtracts the coin price from
 * its score, or starts an asynchronous platform-store purchase.
 */
package com.belmerix.scstripeaks;

import com.monkey.LangUtil;

class c_StoreScreen extends c_Screen{
	/**
	 * Cleared at the start of every p_BuyItem call and set true only for the indices paid in game
	 * coins (0, 1, 3, 4, 5); it decides whether the score is charged and the sale sound played.
	 */
	static boolean m_PurchaseComplete;
	c_SimpleMenu m_menu=null;
	c_SimpleMenu m_itemMenu=null;
	c_SimpleDialog m_buyDialog=null;
	c_GameImage m_titleGI=null;
	/**
	 * Item index remembered by p_ShowBuyDialog so that the confirm branch of p_Update2 can pass it
	 * to p_BuyItem.
	 */
	int m_storeItem=0;
	public final c_StoreScreen m_StoreScreen_new(){
		super.m_Screen_new("");
		this.m_name = "StoreScreen";
		return this;
	}
	/**
	 * Only read to build the coins dialog text; nothing in this class assigns it.
	 */
	static int m_AmountOfCoins;
	static c_StoreScreen m_instance;
	/**
	 * Creates the screen on the first call and returns that same instance afterwards.
	 */
	public static c_StoreScreen m_GetInstance(){
		if(c_StoreScreen.m_instance==null){
			c_StoreScreen.m_instance=(new c_StoreScreen()).m_StoreScreen_new();
		}
		return c_StoreScreen.m_instance;
	}
	@Override
	public final void p_Load(){
		// The screen stays inactive after loading until p_Show activates it.
		this.m_active=false;
		this.m_menu=c_SimpleMenu.m_LoadMenuJson("store_menu.json");
		this.m_menu.p_SetButtonDrawDelegate((new c_ButtonTextDrawDelegate()).m_ButtonTextDrawDelegate_new());
		this.m_itemMenu=c_SimpleMenu.m_LoadMenuJson("store_items.json");
		this.m_itemMenu.p_SetButtonDrawDelegate((new c_StoreTextDrawDelegate()).m_StoreTextDrawDelegate_new());
		c_SimpleMenu t_buyMenu=c_SimpleMenu.m_LoadMenuJson("store_buy.json");
		t_buyMenu.p_SetButtonDrawDelegate((new c_ButtonTextDrawDelegate()).m_ButtonTextDrawDelegate_new());
		// The dialog's title, text and second text lines sit at fixed heights 215, 270 and 325,
		// start empty and are filled in by p_ShowBuyDialog.
		this.m_buyDialog=(new c_SimpleDialog()).m_SimpleDialog_new(t_buyMenu,(bb_framework.g_diddyGame.m_images.p_Find2("dialogYesNo",false)));
		this.m_buyDialog.p_SetTitle("",bb_framework.g_SCREEN_WIDTH2,215.0f,255,255,255,(new c_DialogTextDrawDelegate()).m_DialogTextDrawDelegate_new());
		this.m_buyDialog.p_SetText("",bb_framework.g_SCREEN_WIDTH2,270.0f,255,255,255,(new c_DialogTextDrawDelegate()).m_DialogTextDrawDelegate_new());
		this.m_buyDialog.p_SetText1("",bb_framework.g_SCREEN_WIDTH2,325.0f,255,255,255,(new c_DialogTextDrawDelegate()).m_DialogTextDrawDelegate_new());
		this.m_buyDialog.m_imagesDrawDelegate=(new c_DialogImagesDrawDelegate()).m_DialogImagesDrawDelegate_new();
		this.m_titleGI=bb_framework.g_diddyGame.m_images.p_Find2("kitcheStore",false);
	}
	/**
	 * Prices are 0→700, 1→450, 3→100, 4→25 and 5→800 coins. For example, with score 1000, item 1
	 * raises m_hasPepperGrinder by 1 and leaves score 550. The balance is not checked here;
	 * p_ShowBuyDialog disables the Buy button instead, using the amount strings in p_Update2, so
	 * those strings must match these prices. Indices 2 and 6 start a store purchase with price 0.
	 * Any other index changes nothing, but the player is still saved.
	 */
	public final void p_BuyItem(int t_item){
		c_Player t_player=c_Player.m_GetInstance();
		int t_price=0;
		c_StoreScreen.m_PurchaseComplete=false;
		if(t_item==0){
			t_price=700;
			t_player.m_hasCleaver+=1;
			c_StoreScreen.m_PurchaseComplete=true;
		}else{
			if(t_item==1){
				t_price=450;
				t_player.m_hasPepperGrinder+=1;
				c_StoreScreen.m_PurchaseComplete=true;
			}else{
				if(t_item==5){
					t_price=800;
					t_player.m_hasWildCard+=1;
					c_StoreScreen.m_PurchaseComplete=true;
				}else{
					if(t_item==3){
						t_price=100;
						t_player.m_hasSpoon+=1;
						c_StoreScreen.m_PurchaseComplete=true;
					}else{
						if(t_item==2){
							// coins are bought through the app store, not with game coins
							if(bb_.g_game.m__store.p_IsOpen() && !bb_.g_game.m__store.p_IsBusy()){
								bb_std_lang.print("CONSUMABLES[COINS] = "+bb_.g_CONSUMABLES[2]);
								c_Product t_p=bb_.g_game.m__store.p_GetProduct(bb_.g_CONSUMABLES[2]);
								bb_std_lang.print(t_p.p_Title()+" ");
								t_p.p_Description();
								bb_.g_game.m__store.p_BuyProductAsync(t_p,bb_.g_game);
							}else{
								bb_std_lang.print("COINS Error opening store...");
							}
							t_price=0;
						}else{
							if(t_item==6){
								if(bb_.g_game.m__store.p_IsOpen() && !bb_.g_game.m__store.p_IsBusy()){
									bb_std_lang.print("CONSUMABLES[COINS] = "+bb_.g_NON_CONSUMABLES[0]);
									c_Product t_p2=bb_.g_game.m__store.p_GetProduct(bb_.g_NON_CONSUMABLES[0]);
									bb_std_lang.print(t_p2.p_Title()+" ");
									t_p2.p_Description();
									bb_.g_game.m__store.p_BuyProductAsync(t_p2,bb_.g_game);
								}else{
									bb_std_lang.print("REMOVE_ADS_STORE Error opening store...");
								}
								t_price=0;
							}else{
								if(t_item==4){
									t_price=25;
									t_player.m_hasUndo+=1;
									c_StoreScreen.m_PurchaseComplete=true;
								}
							}
						}
					}
				}
			}
		}
		// Only coin-priced items reach this block, so store requests never change the score here.
		if(c_StoreScreen.m_PurchaseComplete){
			t_player.m_score-=t_price;
			bb_framework.g_diddyGame.m_sounds.p_Find("sale").p_Play(-1,false);
		}
		// Saved on every call, including store requests and unknown indices.
		t_player.p_Save();
	}
	/**
	 * A non-empty t_amount is parsed as a coin price and compared with the score. For example,
	 * with score 500 and amount "700", the Buy button is disabled and the text reads "Not Enough
	 * Cash, Cost: 700 game coins". An empty amount marks a platform-store item, whose Buy button
	 * stays enabled.
	 */
	public final void p_ShowBuyDialog(int t_item,String t_text1,String t_text2,String t_imageText,String t_amount){
		this.m_storeItem=t_item;
		this.m_buyDialog.m_show=true;
		this.m_buyDialog.m_title=t_text1;
		if(t_amount.compareTo("")!=0){
			bb_functions.g_DebugPrint("Player.GetInstance().score = "+String.valueOf(c_Player.m_GetInstance().m_score));
			bb_functions.g_DebugPrint("amount = "+t_amount);
			int t_a=LangUtil.parseInt(t_amount.trim());
			if(c_Player.m_GetInstance().m_score<t_a){
				bb_functions.g_DebugPrint("Cant buy it!!!");
				this.m_buyDialog.m_text="Not Enough Cash, Cost: "+t_amount+" game coins";
				this.m_buyDialog.m_menu.p_FindButton("Buy").m_disabled=true;
			}else{
				bb_functions.g_DebugPrint("Can buy it!!!");
				this.m_buyDialog.m_menu.p_FindButton("Buy").m_disabled=false;
				this.m_buyDialog.m_text="Cost: "+t_amount+" game coins";
			}
		}else{
			this.m_buyDialog.m_menu.p_FindButton("Buy").m_disabled=false;
			this.m_buyDialog.m_text="Purchase from the App store";
			if(bb_.g_game.m_storeUnavailable){
				this.m_buyDialog.m_text="App store is unavailable";
			}
		}
		// Resets hover and click state on every dialog button and clears the clicked name, so
		// state left from the previous time the dialog was open does not carry over.
		c_Enumerator9 t_=this.m_buyDialog.m_menu.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_SimpleMenuObject t_b=t_.p_NextObject();
			if(bb_std_lang.as(c_SimpleButton.class, t_b)!= null){
				c_SimpleButton t_sb = bb_std_lang.as(c_SimpleButton.class, t_b);
				t_sb.m_mouseOver = 0;
				t_sb.m_clicked = 0;
			}
		}
		this.m_buyDialog.m_menu.m_clickedName="";
		this.m_buyDialog.m_text1=t_text2;
		// The list is cleared so that only this item's image is drawn, centred 75 px below
		// mid-screen.
		this.m_buyDialog.m_imagesDrawDelegate.m_spriteList.p_Clear();
		c_Sprite t_s=(new c_Sprite()).m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2(t_imageText,false),bb_framework.g_SCREEN_WIDTH2,bb_framework.g_SCREEN_HEIGHT2+75.0f);
		t_s.p_SetScaleXY(1.0f,1.0f);
		this.m_buyDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_s);
	}
	/**
	 * A disabled button is flagged and its sprite tinted to grey (100,100,100); enabling it
	 * restores white.
	 */
	public final void p_SetDisabled(c_SimpleButton t_b,boolean t_disabled){
		if(t_disabled){
			int t_rc=100;
			int t_gc=100;
			int t_bc=100;
			t_b.m_disabled=true;
			t_b.m_sprite.p_SetRGB(t_rc,t_gc,t_bc);
		}else{
			t_b.m_disabled=false;
			t_b.m_sprite.p_SetRGB(255,255,255);
		}
	}
	public final void p_Hide(){
		this.m_active=false;
		bb_functions.g_FlushKeys();
	}
	@Override
	public final void p_Update2(){
		// Pumps pending asynchronous events every frame, which lets the store requests started
		// from this screen finish.
		bb_asyncevent.g_UpdateAsyncEvents();
		float t_maxAlpha=0.75f;
		if(!this.m_hiding){
			// Fade-in: m_timer grows by m_timerSpeed times the frame delta, and text alpha eases
			// 0→1 while the backdrop eases 0→0.75. Once m_timer passes 1, both values are pinned.
			if(this.m_timer<=1.0f){
				this.m_timer+=this.m_timerSpeed*bb_framework.g_dt.m_delta;
				this.m_alphaText=bb_math2.g_TweenSmooth(0.0f,1.0f,this.m_timer);
				this.m_alpha=bb_math2.g_TweenSmooth(0.0f,t_maxAlpha,this.m_timer);
				this.m_menu.p_SetMenuAlpha(this.m_alphaText);
				this.m_itemMenu.p_SetMenuAlpha(this.m_alphaText);
			}else{
				this.m_alpha=t_maxAlpha;
				this.m_alphaText=1.0f;
				this.m_itemMenu.p_SetMenuAlpha(this.m_alphaText);
				this.m_menu.p_SetMenuAlpha(this.m_alphaText);
			}
			// While the dialog is shown, the item menus are not updated, so the dialog takes all
			// input.
			this.m_buyDialog.p_Update2();
			if(this.m_buyDialog.m_show){
				if(this.m_buyDialog.m_menu.p_Clicked("buy")!=0){
					this.m_buyDialog.m_show=false;
					p_BuyItem(this.m_storeItem);
				}
				if(this.m_buyDialog.m_menu.p_Clicked("Back")!=0){
					this.m_buyDialog.m_show=false;
				}
			}else{
				this.m_itemMenu.p_Update2();
				this.m_menu.p_Update2();
				c_Player t_player=c_Player.m_GetInstance();
				if(this.m_itemMenu.p_Clicked("Coins")!=0){
					bb_functions.g_DebugPrint("Coins...");
					p_ShowBuyDialog(2,"Coins","Purchase "+String.valueOf(c_StoreScreen.m_AmountOfCoins)+" game coins. ","coins","");
				}
				if(this.m_itemMenu.p_Clicked("Remove Ads")!=0){
					bb_functions.g_DebugPrint("Remove Ads...");
					p_ShowBuyDialog(6,"Remove Ads","Remove all the Ads from the game!","removeAds","");
				}
				// The Remove Ads button is greyed or restored every frame from
				// bb_.g_game.m_disableAds.
				c_SimpleButton t_b=this.m_itemMenu.p_FindButton("Remove Ads");
				if(bb_.g_game.m_disableAds){
					p_SetDisabled(t_b,true);
				}else{
					p_SetDisabled(t_b,false);
				}
				// The owned counts are rewritten every frame so that a purchase shows at once.
				// c_StoreTextDrawDelegate draws them 142 px below each button's origin.
				int t_textOffsetY=142;
				String t_countPrefix="Current: ";
				t_b=this.m_itemMenu.p_FindButton("Cleaver");
				t_b.m_text=t_countPrefix+String.valueOf(t_player.m_hasCleaver);
				t_b.m_offsetY=t_textOffsetY;
				t_b.m_drawText=true;
				t_b=this.m_itemMenu.p_FindButton("Pepper");
				t_b.m_text=t_countPrefix+String.valueOf(t_player.m_hasPepperGrinder);
				t_b.m_offsetY=t_textOffsetY;
				t_b.m_drawText=true;
				t_b=this.m_itemMenu.p_FindButton("Spoon");
				t_b.m_text=t_countPrefix+String.valueOf(t_player.m_hasSpoon);
				t_b.m_offsetY=t_textOffsetY;
				t_b.m_drawText=true;
				t_b=this.m_itemMenu.p_FindButton("Undo");
				t_b.m_text=t_countPrefix+String.valueOf(t_player.m_hasUndo);
				t_b.m_offsetY=t_textOffsetY;
				t_b.m_drawText=true;
				t_b=this.m_itemMenu.p_FindButton("Wild");
				t_b.m_offsetY=t_textOffsetY;
				t_b.m_text=t_countPrefix+String.valueOf(t_player.m_hasWildCard);
				t_b.m_drawText=true;
				// These price strings drive the affordability check in p_ShowBuyDialog and must
				// equal the prices charged in p_BuyItem.
				if(this.m_itemMenu.p_Clicked("Cleaver")!=0){
					p_ShowBuyDialog(0,"Gingerbread Man","Removes one card from the game pile.","cleaver_store","700");
				}
				if(this.m_itemMenu.p_Clicked("Pepper")!=0){
					p_ShowBuyDialog(1,"Santa's Hat","Throws a useful card on the discard pile.","peppergrinder_store","450");
				}
				if(this.m_itemMenu.p_Clicked("Spoon")!=0){
					p_ShowBuyDialog(3,"Candy Cane","Shuffles the game cards.","wooden_spoon_store","100");
				}
				if(this.m_itemMenu.p_Clicked("Undo")!=0){
					p_ShowBuyDialog(4,"Undo","Adds one undo.","undo_store","25");
				}
				if(this.m_itemMenu.p_Clicked("Wild")!=0){
					p_ShowBuyDialog(5,"Wild Card","Adds one wild card.","menuboard_store","800");
				}
				// The restore request is sent only when the store is open and idle; otherwise the
				// click is ignored.
				if(this.m_menu.p_Clicked("Restore Purchases")!=0){
					bb_functions.g_DebugPrint("Restore purchases...");
					if(bb_.g_game.m__store.p_IsOpen() && !bb_.g_game.m__store.p_IsBusy()){
						bb_.g_game.m__store.p_GetOwnedProductsAsync(bb_.g_game);
					}
				}
				// Back or key code 27 (Escape) resets m_timer and switches to the fade-out branch.
				if(this.m_menu.p_Clicked("Back")!=0 || bb_input.g_KeyHit(27)!=0){
					this.m_timer=0.0f;
					this.m_hiding=true;
				}
			}
		}else{
			// Fade-out mirrors the fade-in. When m_timer passes 1, both alphas are zeroed and
			// p_Hide deactivates the screen.
			if(this.m_timer<=1.0f){
				this.m_timer+=this.m_timerSpeed*bb_framework.g_dt.m_delta;
				this.m_alphaText=bb_math2.g_TweenSmooth(1.0f,0.0f,this.m_timer);
				this.m_alpha=bb_math2.g_TweenSmooth(t_maxAlpha,0.0f,this.m_timer);
				this.m_menu.p_SetMenuAlpha(this.m_alphaText);
				this.m_itemMenu.p_SetMenuAlpha(this.m_alphaText);
			}else{
				this.m_alpha=0.0f;
				this.m_alphaText=0.0f;
				this.m_menu.p_SetMenuAlpha(this.m_alphaText);
				this.m_itemMenu.p_SetMenuAlpha(this.m_alphaText);
				p_Hide();
			}
		}
	}
	@Override
	public final void p_Start2(){
	}
	/**
	 * Resets fade state and flushes keys so that a key still held from the previous screen is not
	 * read here.
	 */
	public final void p_Show(){
		this.m_active=true;
		this.m_alpha=0.0f;
		this.m_alphaText=0.0f;
		this.m_menu.p_SetMenuAlpha(this.m_alphaText);
		this.m_itemMenu.p_SetMenuAlpha(this.m_alphaText);
		this.m_timer=0.0f;
		this.m_hiding=false;
		bb_functions.g_FlushKeys();
	}
	@Override
	public final void p_Render(){
		// The black backdrop is drawn at m_alpha, and everything after it at the text alpha. The
		// dialog is drawn last so that it covers the menus.
		bb_graphics.g_SetAlpha(this.m_alpha);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,bb_framework.g_SCREEN_WIDTH,bb_framework.g_SCREEN_HEIGHT);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetAlpha(this.m_alphaText);
		this.m_titleGI.p_Draw2(bb_framework.g_SCREEN_WIDTH2,100.0f,0.0f,1.0f,1.0f,0,false);
		bb_.g_DDrawText("Available Coins: "+String.valueOf(c_Player.m_GetInstance().m_score),bb_framework.g_SCREEN_WIDTH2,200.0f,2,40,null);
		this.m_menu.p_Draw();
		this.m_itemMenu.p_Draw();
		bb_graphics.g_SetAlpha(this.m_alphaText);
		this.m_buyDialog.p_Draw();
	}
}
