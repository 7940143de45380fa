/*
 * Builds the shared resources once in p_OnCreate and then receives the store's callbacks.
 * p_OnCreate fills the image and sound banks, resets the particle pool and statics, creates the ad
 * objects and the store, asks the store to open and prepares the title screen. All three store
 * callbacks end in p_OnGetOwnedProductsComplete, the only place ads are switched off. A successful
 * coin-pack purchase first adds coins to the player's score and saves it.
 */
package com.belmerix.scstripeaks;

// The game's app object: fonts, image and sound banks, statics, ads and store; starts the title.
class c_MyGame extends c_DiddyApp implements c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete,c_IOnOpenStoreComplete{
	static c_Font m_font;
	static c_Font m_gameFont;
	boolean m_disableAds=false;
	boolean m_storeUnavailable=false;
	c_MonkeyStore m__store=null;
	BBAdmob m_admobBanner=null;
	BBAdmobInterstitial m_admobInterstitial=null;
	public final c_MyGame m_MyGame_new(){
		super.m_DiddyApp_new();
		bb_.g_game=this;
		return this;
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		m_font=new c_Font().m_Font_new(36);
		m_gameFont=new c_Font().m_Font_new(28);
		// Mid-handled images first, then those positioned by their top-left corner.
		for(String t_name:"cardAtlas1 backcard1 Wild1 blocker1 unblocker1 mouseTongs cleaver snowflake combo praise1 praise2 praise3 praise4 cardObjectiveParticle perfect wild_btn stars arrowpointer 4tut 3or5tut dialogRoundSelect dialogYesNo dialoglevelcomplete star starDark marker markerlocked canbuymarker completemarker completemarkernotallstars current roundstars kitcheStore coins removeAds cleaver_store peppergrinder_store wooden_spoon_store undo_store menuboard_store".split(" ")){
			// Each image is keyed by its upper-cased name and handled at its centre, and p_Find2
			// upper-cases too, so "Wild1" is found in any case.
			m_images.p_Load3(t_name+".png","",true,false,false,0,0,0,false,"");
		}
		for(String t_name:"cleaver_btn peppergrinder_btn spoon_btn PanelMultiplier panelTop progress_bar_empty progress_bar_fullpng selectState".split(" ")){
			m_images.p_Load3(t_name+".png","",false,false,false,0,0,0,false,"");
		}
		// Row = suit index in bb_card.g_Suits, column = value - 1.
		m_images.p_FindSet("cardAtlas1",90,120,52,true,"");
		// These are the names p_Find looks up later, for example "TaDa1" on the game-complete
		// screen and "sale" after a purchase.
		for(String t_name:"card whip1 whip2 whip3 whip4 blocker3 unblocker3 foundCard levelstart levelFinished buttonclick spinning cleaverthrow peppermillsneeze combo TaDa1 undo star1 star2 star3 sale santa_well_hello_there santa_merry_christmas1 santa_happy_holidays1".split(" ")){
			m_sounds.p_Load5(t_name,false,"");
		}
		c_Card.m_ScaleAmount=1.0f;
		c_Particle.m_MAX_PARTICLES=500;
		// The pool array is sized to match m_MAX_PARTICLES before m_Cache and m_Clear run on it.
		c_Particle.m_particles=new c_Particle[500];
		c_Particle.m_Cache();
		c_Particle.m_Clear();
		c_ParticleObject.m_ParticlesList=new c_List10().m_List_new();
		// Each successful purchase of the coin product adds this amount, 1000, to the player's
		// score.
		c_StoreScreen.m_AmountOfCoins=1000;
		m_disableAds=!bb_.g_enableAds;
		m_admobBanner=new BBAdmob();
		m_admobInterstitial=new BBAdmobInterstitial();
		m__store=new c_MonkeyStore().m_MonkeyStore_new();
		// Type 1 marks consumables and type 2 non-consumables, and c_MonkeyStore counts only type
		// 2 as owned. Both lists must be added before the open request below.
		m__store.p_AddProducts(bb_.g_CONSUMABLES,1);
		m__store.p_AddProducts(bb_.g_NON_CONSUMABLES,2);
		// Returns at once, and p_OnOpenStoreComplete runs on a later async update.
		m__store.p_OpenStoreAsync(this);
		c_TitleScreen.m_GetInstance().p_PreStart();
		return 0;
	}
	// A result of 0 is success: a coin pack adds its coins, the remove-ads product removes the ads.
	public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
		if(t_result==0){
			// Only the third consumable gives coins, and the score is saved right away.
			if(t_product.p_Identifier().compareTo(bb_.g_CONSUMABLES[2])==0){
				c_Player t_p=c_Player.m_GetInstance();
				t_p.m_score+=c_StoreScreen.m_AmountOfCoins;
				m_sounds.p_Find("sale").p_Play(-1,false);
				t_p.p_Save();
			}
			// Reuses the ownership check, so buying the remove-ads product hides the banner at
			// once. A consumable is never owned, so it changes nothing there.
			p_OnGetOwnedProductsComplete(t_result,new c_Product[]{t_product});
		}
	}
	public final void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products){
		for(c_Product t_p:t_products){
			// Once m_disableAds is set to true here, nothing in this class sets it back.
			if(t_p.owned && t_p.p_Identifier().compareTo(bb_.g_NON_CONSUMABLES[0])==0){
				m_disableAds=true;
				m_admobBanner.HideAdView();
			}
		}
	}
	// The open store also reports which products are owned.
	public final void p_OnOpenStoreComplete(int t_result,c_Product[] t_products){
		// A failed open still passes the products on, and their owned flags were refreshed by
		// p_Owned just before.
		m_storeUnavailable=t_result!=0;
		p_OnGetOwnedProductsComplete(t_result,t_products);
	}
}
