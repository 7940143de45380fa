/*
 * Runs one round of a tri-peaks style card game: clicking table cards one value above or below the
 * top discard card, drawing from the deck, and spending power-ups. Load builds the level from
 * "tri.json", may plant a blocker and an unblocker card, and prepares images, buttons, menu,
 * sub-screens, music and the tutorial dialog; Start2 then resets the per-round counters. Each
 * frame Update2 hands control to whichever overlay (store, options, level complete) is active, or
 * else runs particles, the tutorial, the scatter animation, the level, the first deal, Controls
 * and CheckLevel, then the progress bar. Several actions clear m_canClick, which gates every click
 * in Controls. Render draws back to front: background, buttons, menu, level, score, bar, particles
 * and then overlays.
 */
package com.belmerix.scstripeaks;

/**
 * Screen holding the state of the round in progress, reached through the static m_GetInstance so
 * that every caller shares one instance.
 */
class c_GameScreen extends c_Screen{
	String m_levelName="";
	c_Level m_level=null;
	/**
	 * Lazily created by m_GetInstance and kept for the life of the program.
	 */
	static c_GameScreen m_instance;
	/**
	 * Banner shown on a perfect clear; Load creates it at scale 0, so it stays invisible until
	 * Update2 tweens it up.
	 */
	c_Sprite m_perfect=null;
	c_GameImage m_particleImage=null;
	c_GameImage m_panelMultiplier=null;
	c_GameImage m_barEmpty=null;
	c_GameImage m_barFull=null;
	c_GameImage m_panelTop=null;
	/**
	 * Bar pixels added for each table card cleared, set in Load to the full bar width divided by
	 * the table card count.
	 */
	float m_barAmount=.0f;
	/**
	 * Three star sprites; frame 0 is unlit, frame 1 is lit and frame 2 is used as a drop shadow
	 * when drawing.
	 */
	c_Sprite[] m_stars=new c_Sprite[3];
	c_Player m_player=null;
	c_Sprite m_cleaverButton=null;
	c_Sprite m_pepperGrinderButton=null;
	c_Sprite m_spoonButton=null;
	/**
	 * Despite its name, this holds the wild-card power-up button made by AddSpecialButton(3).
	 */
	c_Sprite m_menuboard=null;
	c_SimpleMenu m_menu=null;
	/**
	 * The menu button whose text is FINISH; CheckLevel enables it only once the deck is empty and
	 * the discard pile is still.
	 */
	c_SimpleButton m_finishButton=null;
	c_GameImage[] m_praiseImage=new c_GameImage[4];
	c_GameImage m_comboImage=null;
	c_StoreScreen m_storeScreen=null;
	c_OptionsScreen m_optionScreen=null;
	c_LevelCompleteScreen m_levelCompleteScreen=null;
	c_GameSound m_cardSnd=null;
	c_GameSound[] m_whipSnd=new c_GameSound[4];
	c_SimpleDialog m_tutorialDialog=null;

	boolean m_selectedCleaverCardSet=false;
	boolean m_preCache=false;
	boolean m_removeDiscardCard=false;
	/**
	 * Frames to wait before RemoveTheDiscardCard sends the top discard away; Start2 overwrites it
	 * with the length of 150 ms.
	 */
	float m_defaultRemoveDiscardCounter=50.0f;
	float m_removeDiscardCounter=.0f;
	/**
	 * Spoon scatter phase: 0 idle, 1 cards flying to the screen centre, 2 cards returning to
	 * shuffled slots.
	 */
	int m_scattering=0;
	/**
	 * Set to 1 when a cleaver is thrown; while it is above zero, Controls ignores the buttons, the
	 * table, the deck and undo.
	 */
	int m_throwingCleaver=0;
	boolean m_startPerfect=false;
	boolean m_levelCompleteStart=false;
	int m_noOfStars=0;
	int m_highestRunThisHand=0;
	/**
	 * Becomes 1 once GetFirstCard has dealt the opening card, so the deal happens once per round.
	 */
	int m_doneGetFirstCard=0;
	/**
	 * Non-zero when the player may click; Start2 sets it and moves such as dealing, drawing,
	 * peppering and undo clear it.
	 */
	int m_canClick=0;
	boolean m_fullBar=false;
	/**
	 * Drawn bar width in pixels, which UpdateBar moves toward m_barMovement each frame so the bar
	 * slides instead of jumping.
	 */
	float m_barMeter=.0f;
	/**
	 * Target bar width: raised by m_barAmount per cleared card, lowered by the same step on an
	 * undo.
	 */
	float m_barMovement=.0f;
	int m_barX=0;
	int m_barY=0;
	int m_currentRound=0;
	/**
	 * Table card chosen as the cleaver's target, kept while the cleaver particle is in flight.
	 */
	c_Card m_selectedCleaverCard=null;
	int m_gameCardPileCount=0;
	/**
	 * When true, ValidCard accepts any unblocked card against a discard of an ordinary suit.
	 */
	boolean m_cheat=false;
	float m_levelCompleteTimer=.0f;
	/**
	 * Static, so it lives across rounds: each Load plays the track at this index and then moves it
	 * on, wrapping from 5 back to 0.
	 */
	static int m_MusicIndex;
	/**
	 * Chains to the base screen constructor with an empty name and then names the screen
	 * "GameScreen".
	 */
	public final c_GameScreen m_GameScreen_new(){
		super.m_Screen_new("");
		m_name="GameScreen";
		return this;
	}
	/**
	 * Creates the single instance on first call and returns that same object on every later call.
	 */
	public static c_GameScreen m_GetInstance(){
		if(c_GameScreen.m_instance==null){
			c_GameScreen.m_instance=new c_GameScreen().m_GameScreen_new();
		}
		return c_GameScreen.m_instance;
	}
	/**
	 * Reports whether a card sits on a blocked card: a strip one pixel high along its bottom edge
	 * is tested against every other table card, each rectangle inset 5 px on its left side. A
	 * stationary card hit by the strip blocks it when that card has m_blocked above zero or is
	 * itself blocked by this same test, one level further down each time. Example at scale 1, card
	 * x=100, image width 80: the strip starts at 60+5=65 and is 75 px wide. Cards still moving are
	 * skipped, so a card never counts as blocked by one in flight.
	 */
	public final boolean p_IsCardBlocked(c_Card t_card){
		boolean t_blocker=false;
		bb_functions.g_DebugPrint("IsCardBlocked ... ");
		int t_bufferZone=5;
		// The strip's y sits one pixel above the scaled bottom edge. Its width is the scaled
		// image width, as is the other card's rectangle.
		int t_x=(int)(t_card.m_x-t_card.m_image.m_w2*c_Card.m_ScaleAmount);
		int t_y=(int)(t_card.m_y+t_card.m_image.m_h2*c_Card.m_ScaleAmount-1.0f);
		int t_width=(int)((float)(t_card.m_image.m_w)*c_Card.m_ScaleAmount);
		int t_height=1;
		c_Enumerator20 t_cardIt=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
		while(t_cardIt.p_HasNext()){
			c_Card t_card2=t_cardIt.p_NextObject();
			if(t_card!=t_card2){
				if(bb_functions.g_RectsOverlap(t_x+t_bufferZone,t_y,t_width-t_bufferZone,t_height,t_card2.m_x-t_card2.m_image.m_w2*c_Card.m_ScaleAmount+(float)(t_bufferZone),t_card2.m_y-t_card2.m_image.m_h2*c_Card.m_ScaleAmount,t_card2.m_image.m_w*c_Card.m_ScaleAmount-(float)(t_bufferZone),t_card2.m_image.m_h*c_Card.m_ScaleAmount)!=0){
					if(t_card2.m_moving==0){
						if(t_card2.m_blocked>0){
							t_blocker=true;
						}else{
							if(p_IsCardBlocked(t_card2)){
								t_blocker=true;
							}
						}
					}
				}
			}
		}
		return t_blocker;
	}
	/**
	 * Creates one power-up sprite, chosen by index: 0 is the cleaver at x=10, 1 the pepper grinder
	 * at x=175, 2 the spoon at x=335 (all 170 px above the bottom), 3 the wild button at x=1125,
	 * 70 px above the bottom. Nothing is built when t_new is false or the index is unknown. Each
	 * starts fully transparent with its timer at 0 and a speed of 0.02, so Controls fades it in
	 * over about 50 frames at a delta of 1.
	 */
	public final void p_AddSpecialButton(int t_b,boolean t_new){
		if(t_b==0){
			if(t_new){
				this.m_cleaverButton=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("cleaver_btn",false),10.0f,(float)(bb_framework.g_SCREEN_HEIGHT)-170.0f);
				this.m_cleaverButton.m_timerSpeed=0.02f;
				this.m_cleaverButton.m_alpha=.0f;
				this.m_cleaverButton.m_timer=.0f;
			}
		}else{
			if(t_b==1){
				if(t_new){
					this.m_pepperGrinderButton=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("peppergrinder_btn",false),175.0f,(float)(bb_framework.g_SCREEN_HEIGHT)-170.0f);
					this.m_pepperGrinderButton.m_timerSpeed=0.02f;
					this.m_pepperGrinderButton.m_alpha=.0f;
					this.m_pepperGrinderButton.m_timer=.0f;
				}
			}else{
				if(t_b==2){
					if(t_new){
						this.m_spoonButton=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("spoon_btn",false),335.0f,(float)(bb_framework.g_SCREEN_HEIGHT)-170.0f);
						this.m_spoonButton.m_timerSpeed=0.02f;
						this.m_spoonButton.m_alpha=.0f;
						this.m_spoonButton.m_timer=.0f;
					}
				}else{
					if(t_b==3){
						if(t_new){
							this.m_menuboard=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("wild_btn",false),1125.0f,(float)(bb_framework.g_SCREEN_HEIGHT)-70.0f);
							this.m_menuboard.m_timerSpeed=0.02f;
							this.m_menuboard.m_alpha=.0f;
							this.m_menuboard.m_timer=.0f;
						}
					}
				}
			}
		}
	}
	/**
	 * Reshuffles the deck until its top card, at index Count, is not of suit "MG_BURGER", so the
	 * player never draws that card first. The deck is then set back to its own position and turned
	 * face down.
	 */
	public final void p_AddSpecialCardsToDeck(){
		this.m_level.m_deck.m_cards.p_Shuffle();
		c_Card t_tmpCard=this.m_level.m_deck.p_GetCard(this.m_level.m_deck.m_cards.p_Count());
		bb_functions.g_DebugPrint("tmpCard "+t_tmpCard.m_suit);
		while(t_tmpCard.m_suit.compareTo("MG_BURGER")==0){
			this.m_level.m_deck.m_cards.p_Shuffle();
			t_tmpCard=this.m_level.m_deck.p_GetCard(this.m_level.m_deck.m_cards.p_Count());
		}
		this.m_level.m_deck.p_SetPosition(this.m_level.m_deck.m_x,this.m_level.m_deck.m_y);
		this.m_level.m_deck.p_SetFaceDown(1);
	}
	/**
	 * Looks up the card sound and the four sounds "whip1" to "whip4", stored at indexes 0 to 3 so
	 * that g_Rand(0,4) can choose among them.
	 */
	public final void p_LoadSounds2(){
		this.m_cardSnd=bb_framework.g_diddyGame.m_sounds.p_Find("card");
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			this.m_whipSnd[t_i]=bb_framework.g_diddyGame.m_sounds.p_Find("whip"+String.valueOf(t_i+1));
		}
	}
	/**
	 * Builds everything one round needs. The level is loaded first because the blocker setup, the
	 * bar step and the deck shuffle all read its piles. The order of the remaining steps does not
	 * matter to the code shown.
	 */
	public final void p_Load(){
		String[] t_musicFiles=new String[6];
		String t_randMusic="";
		int t_blockerKind=0;
		c_GameImage t_blockerImage=null;
		boolean t_blockerOK=false;
		int t_onCard2=0,t_blocker=0;
		this.m_level=(new c_Level()).m_Level_new("tri.json");
		// A draw above 50 plants one blocker; otherwise the round has neither a blocker nor an
		// unblocker.
		int t_blockerRand=bb_functions.g_Rand(0,100);
		if(t_blockerRand>50){
			// The blocker goes on the table card at an enumeration index drawn from 18 up to the
			// pile count, and the scan stops at the first match.
			t_blocker=bb_functions.g_Rand(18,this.m_level.m_gameCardPile.m_cards.p_Count());
			int t_indexOnCard1=0;
			t_blockerKind=1;
			t_blockerImage=null;
			c_Enumerator20 t_cardIt=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
			while(t_cardIt.p_HasNext()){
				c_Card t_card=t_cardIt.p_NextObject();
				if(t_indexOnCard1==t_blocker){
					t_card.m_blocked=1;
					if(t_blockerKind==1){
						t_blockerImage=bb_framework.g_diddyGame.m_images.p_Find2("blocker1",false);
					}
					// The blocker sprite is placed on the card's own position; kind 1 is the only
					// kind this code chooses, so the image is always "blocker1".
					t_card.m_cardBlocker=new c_CardBlocker().m_CardBlocker_new(t_blockerImage,t_card.m_x,t_card.m_y,t_blockerKind);
					break;
				}
				t_indexOnCard1=t_indexOnCard1+1;
			}
			t_blockerOK=false;
			// The unblocker goes on a card whose index is drawn from 0 to 18. That card must be
			// neither blocked by IsCardBlocked nor a blocker itself; otherwise a new index is
			// drawn and the pile is scanned again until one fits.
			t_onCard2=bb_functions.g_Rand(0,18);
			do{
				int t_indexOnCard2=0;
				c_Enumerator20 t_cardIt2=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
				while(t_cardIt2.p_HasNext()){
					c_Card t_card2=t_cardIt2.p_NextObject();
					if(t_indexOnCard2==t_onCard2){
						if(p_IsCardBlocked(t_card2)==false && t_card2.m_blocked==0){
							t_card2.m_unblocker=1;
							int t_unBlockerKind=0;
							if(t_blockerKind==1){
								t_blockerImage=bb_framework.g_diddyGame.m_images.p_Find2("unblocker1",false);
								t_unBlockerKind=1;
							}
							t_card2.m_cardUnblocker=new c_CardUnblocker().m_CardUnblocker_new(t_blockerImage,t_card2.m_x,t_card2.m_y,t_unBlockerKind);
							t_blockerOK=true;
							break;
						}else{
							t_onCard2=bb_functions.g_Rand(0,18);
							break;
						}
					}
					t_indexOnCard2=t_indexOnCard2+1;
				}
			}while(!(t_blockerOK));
		}
		this.m_perfect=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("perfect",false),(float)(bb_framework.g_SCREEN_WIDTH2),(float)(bb_framework.g_SCREEN_HEIGHT2));
		// The banner starts at scale 0, so drawing it every frame in Render shows nothing until a
		// perfect finish.
		this.m_perfect.p_SetScaleXY(.0f,.0f);
		this.m_perfect.m_timerSpeed=0.02f;
		this.m_particleImage=bb_framework.g_diddyGame.m_images.p_Find2("snowflake",false);
		this.m_panelMultiplier=bb_framework.g_diddyGame.m_images.p_Find2("PanelMultiplier",false);
		this.m_barEmpty=bb_framework.g_diddyGame.m_images.p_Find2("progress_bar_empty",false);
		this.m_barFull=bb_framework.g_diddyGame.m_images.p_Find2("progress_bar_fullpng",false);
		this.m_panelTop=bb_framework.g_diddyGame.m_images.p_Find2("panelTop",false);
		// Example: a 560 px bar over 28 table cards gives 20 px per card, so clearing every card
		// fills the bar exactly.
		this.m_barAmount=(float)(this.m_barFull.m_w)/(float)(this.m_level.m_gameCardPile.m_cards.p_Count());
		float t_s1X=610.0f;
		float t_s1Y=76.0f;
		// The three stars sit 150 px apart at x 610, 760 and 910, y 76; UpdateBar lights each one
		// when the bar reaches its x.
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			this.m_stars[t_i]=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_FindSet("stars",34,38,3,true,""),(float)(t_i)*150.0f+t_s1X,t_s1Y);
		}
		this.m_player=c_Player.m_GetInstance();
		bb_functions.g_DebugPrint("Create Wild Card?");
		p_AddSpecialButton(3,true);
		bb_functions.g_DebugPrint("Create Cleaver?");
		p_AddSpecialButton(0,true);
		bb_functions.g_DebugPrint("Create Pepper?");
		p_AddSpecialButton(1,true);
		bb_functions.g_DebugPrint("Create Spoon?");
		p_AddSpecialButton(2,true);
		bb_functions.g_DebugPrint("Load gamescreen menu...");
		// Every menu button gets the shared text-draw delegate; the one labelled FINISH, in any
		// letter case, is kept and starts disabled.
		this.m_menu=c_SimpleMenu.m_LoadMenuJson("gamescreen.json");
		c_Enumerator9 t_menuIt=this.m_menu.p_ObjectEnumerator();
		while(t_menuIt.p_HasNext()){
			c_SimpleMenuObject t_menuObject=t_menuIt.p_NextObject();
			if(bb_std_lang.as(c_SimpleButton.class,t_menuObject)!=null){
				c_SimpleButton t_menuButton=bb_std_lang.as(c_SimpleButton.class,t_menuObject);
				t_menuButton.m_textDrawDelegate=new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new();
				if(t_menuButton.m_text.toUpperCase().compareTo("FINISH")==0){
					this.m_finishButton=t_menuButton;
					t_menuButton.m_disabled=true;
				}
			}
		}
		// Praise images 1 to 4 go into slots 0 to 3, shown at run lengths 6, 12, 18 and 24 in
		// Controls.
		for(int t_praiseNo=1;t_praiseNo<=4;t_praiseNo=t_praiseNo+1){
			this.m_praiseImage[t_praiseNo-1]=bb_framework.g_diddyGame.m_images.p_Find2("praise"+String.valueOf(t_praiseNo),false);
		}
		this.m_comboImage=bb_framework.g_diddyGame.m_images.p_Find2("combo",false);
		bb_functions.g_DebugPrint("Load StoreScreen...");
		// The three overlay screens are shared instances loaded here, while Start2 prepares them
		// again for each round.
		this.m_storeScreen=c_StoreScreen.m_GetInstance();
		this.m_storeScreen.p_Load();
		bb_functions.g_DebugPrint("Load OptionsScreen...");
		this.m_optionScreen=c_OptionsScreen.m_GetInstance();
		this.m_optionScreen.p_Load();
		bb_functions.g_DebugPrint("Load LevelComplete...");
		this.m_levelCompleteScreen=c_LevelCompleteScreen.m_GetInstance();
		this.m_levelCompleteScreen.p_Load();
		// Runs after the level is built because it shuffles and repositions that level's deck.
		p_AddSpecialCardsToDeck();
		p_LoadSounds2();
		t_musicFiles[0]="christmas_shopping";
		t_musicFiles[1]="Deck the Halls B";
		t_musicFiles[2]="Jingle Bells";
		t_musicFiles[3]="Oh Xmas";
		t_musicFiles[4]="We Wish You";
		t_musicFiles[5]="title";
		// Plays the track at the shared index, then moves the index on; for example an index of 5
		// plays "title" and wraps to 0.
		t_randMusic=t_musicFiles[c_GameScreen.m_MusicIndex];
		bb_functions.g_DebugPrint("randMusic = "+t_randMusic);
		bb_framework.g_diddyGame.p_MusicPlay(t_randMusic+".ogg",1);
		c_GameScreen.m_MusicIndex=c_GameScreen.m_MusicIndex+1;
		if(c_GameScreen.m_MusicIndex>5){
			c_GameScreen.m_MusicIndex=0;
		}
		// The tutorial dialog is built with empty texts at y 150 and 240 to 440 in steps of 50;
		// Update2 fills in the words the first time it is shown.
		c_SimpleMenu t_menuForTutorialDialog=c_SimpleMenu.m_LoadMenuJson("tutorialmenu.json");
		t_menuForTutorialDialog.p_SetButtonDrawDelegate((new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new()));
		this.m_tutorialDialog=(new c_SimpleDialog().m_SimpleDialog_new(t_menuForTutorialDialog,bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false)));
		this.m_tutorialDialog.p_SetTitle("",(float)(bb_framework.g_SCREEN_WIDTH2),150.0f,255,255,255,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		this.m_tutorialDialog.p_SetText("",(float)(bb_framework.g_SCREEN_WIDTH2),240.0f,255,255,255,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		this.m_tutorialDialog.p_SetText1("",(float)(bb_framework.g_SCREEN_WIDTH2),290.0f,255,255,255,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		this.m_tutorialDialog.p_SetText2("",(float)(bb_framework.g_SCREEN_WIDTH2),340.0f,255,255,255,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		this.m_tutorialDialog.p_SetText3("",(float)(bb_framework.g_SCREEN_WIDTH2),390.0f,255,255,255,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		this.m_tutorialDialog.p_SetText4("",(float)(bb_framework.g_SCREEN_WIDTH2),440.0f,255,255,255,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		this.m_tutorialDialog.m_imagesDrawDelegate=(new c_DialogImagesDrawDelegate().m_DialogImagesDrawDelegate_new());
		bb_functions.g_DebugPrint("Gamescreen.Load Complete...");
	}
	/**
	 * Tears down only the level; the overlay screens and images are left in place.
	 */
	public final void p_Kill(){
		bb_std_lang.print("Killing gamescreen...");
		this.m_level.p_Kill();
	}
	/**
	 * Hides the banner ad unless ads are switched off for the game.
	 */
	public final void p_HideAd(){
		if(!bb_.g_game.m_disableAds){
			bb_.g_game.m_admobBanner.HideAdView();
		}
	}
	/**
	 * Resets per-round state before play. It has to run after Load, because it reads m_barEmpty
	 * and the overlay instances that Load sets.
	 */
	public final void p_Start2(){
		p_HideAd();
		this.m_selectedCleaverCardSet=false;
		this.m_preCache=true;
		this.m_removeDiscardCard=false;
		// CalcAnimLength turns 150 ms into the frame count the countdown uses, so the delay keeps
		// the same real length at any frame rate.
		this.m_defaultRemoveDiscardCounter=bb_framework.g_diddyGame.p_CalcAnimLength(150);
		this.m_removeDiscardCounter=this.m_defaultRemoveDiscardCounter;
		this.m_scattering=0;
		this.m_throwingCleaver=0;
		this.m_startPerfect=false;
		this.m_player=c_Player.m_GetInstance();
		this.m_levelCompleteStart=false;
		// Clears snowflakes and combo particles left from an earlier round.
		c_Particle.m_Clear();
		// Zero stars stops CreateParticles from snowing until FinishLevel counts the stars again.
		this.m_noOfStars=0;
		this.m_player.p_NewLevelStats();
		this.m_highestRunThisHand=0;
		this.m_doneGetFirstCard=0;
		this.m_canClick=1;
		this.m_fullBar=false;
		this.m_barMeter=.0f;
		this.m_barMovement=.0f;
		// Centres the bar: half the screen width minus half the empty bar's width.
		this.m_barX=(int)((float)(bb_framework.g_SCREEN_WIDTH2)-this.m_barEmpty.m_w2);
		this.m_barY=61;
		this.m_currentRound=this.m_player.m_round;
		this.m_levelCompleteScreen.p_Start2();
		this.m_storeScreen.p_Load();
		this.m_optionScreen.p_Start2();
		// Tells the options screen which screen sits beneath it and that leaving goes to the title
		// screen.
		this.m_optionScreen.m_currentUnderScreen=this;
		this.m_optionScreen.m_destinationScreen=c_TitleScreen.m_GetInstance();
	}
	/**
	 * Spawns celebration snowflakes once stars have been counted: 1 star gives a chance of 5, 2
	 * give 10, 3 give 40, and any other positive count keeps 30. Example with 2 stars at delta 1:
	 * a flake appears when the draw times delta is below 10. Each flake starts at a random x just
	 * above the top, drifts sideways by up to 2, falls with gravity 0.2, spins, is scaled between
	 * 0.65 and 1 and fades over 1500 ms.
	 */
	public final void p_CreateParticles(){
		if(this.m_noOfStars>0){
			int t_chance=30;
			if(this.m_noOfStars==1){
				t_chance=5;
			}else{
				if(this.m_noOfStars==2){
					t_chance=10;
				}else{
					if(this.m_noOfStars==3){
						t_chance=40;
					}
				}
			}
			if((float)(bb_functions.g_Rand(0,100))*bb_framework.g_dt.m_delta<(float)(t_chance)){
				c_Particle t_particle=c_Particle.m_Create(this.m_particleImage,bb_random.g_Rnd2(0.0f,(float)(bb_framework.g_SCREEN_WIDTH)),-24.0f,bb_random.g_Rnd2(-2.0f,2.0f),0.0f,0.2f,0.0f,0);
				t_particle.p_SetupRotation(bb_random.g_Rnd2(-2.0f,2.0f),250,true,true);
				float t_amount=bb_random.g_Rnd2(0.65f,1.0f);
				t_particle.p_SetScaleXY(t_amount,t_amount);
				t_particle.p_SetFade(true,bb_framework.g_diddyGame.p_CalcAnimLength(1500),bb_framework.g_diddyGame.p_CalcAnimLength(1500));
			}
		}
	}
	/**
	 * Drives the spoon scatter after Controls has sent every table card to the centre. Phase 1
	 * waits until no card moves, then deals out the cards' starting slots and states in shuffled
	 * order. Phase 2 waits until every card has landed. Both phases run in the same call, so phase
	 * 2 is checked on the frame phase 1 ends.
	 */
	public final void p_CheckScatter(){
		if(this.m_scattering==1){
			boolean t_allStopped=true;
			c_Enumerator20 t_cardIt=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
			while(t_cardIt.p_HasNext()){
				c_Card t_card=t_cardIt.p_NextObject();
				if(t_card.m_moving!=0){
					t_allStopped=false;
				}
			}
			if(t_allStopped){
				// Snapshots each card's first position, blocker and unblocker state, facing, scale
				// and clickability. Every card keeps its own suit and value, so the shuffle only
				// swaps which card sits in which slot.
				c_ScatterList t_list=(new c_ScatterList().m_ScatterList_new());
				c_Enumerator20 t_cardIt2=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
				while(t_cardIt2.p_HasNext()){
					c_Card t_card2=t_cardIt2.p_NextObject();
					c_ScatterCard t_scatterCard=new c_ScatterCard().m_ScatterCard_new();
					t_scatterCard.m_blocker=t_card2.m_blocked;
					t_scatterCard.m_cardBlocker=t_card2.m_cardBlocker;
					t_scatterCard.m_cardUnblocker=t_card2.m_cardUnblocker;
					t_scatterCard.m_unblocker=t_card2.m_unblocker;
					t_scatterCard.m_x=t_card2.m_firstPosX;
					t_scatterCard.m_y=t_card2.m_firstPosY;
					t_scatterCard.m_faceDown=t_card2.m_isFaceDown;
					t_scatterCard.m_showFace=t_card2.m_showFace;
					t_scatterCard.m_scaleX=t_card2.m_scaleX;
					t_scatterCard.m_canClickOn=t_card2.m_canClickOn;
					t_list.p_AddItem2(t_scatterCard);
				}
				t_list.p_Shuffle();
				int t_listCount=t_list.p_Count();
				int t_i=1;
				// Writes the shuffled snapshots back by 1-based index, so card i takes the slot
				// and state of snapshot i.
				while(t_i<=t_listCount){
					c_ScatterCard t_card3=t_list.p_GetCard(t_i);
					c_Card t_realCard=this.m_level.m_gameCardPile.p_GetCard(t_i);
					t_realCard.m_blocked=t_card3.m_blocker;
					t_realCard.m_cardBlocker=t_card3.m_cardBlocker;
					t_realCard.m_cardUnblocker=t_card3.m_cardUnblocker;
					t_realCard.m_unblocker=t_card3.m_unblocker;
					t_realCard.m_firstPosX=t_card3.m_x;
					t_realCard.m_firstPosY=t_card3.m_y;
					t_realCard.m_newr=t_card3.m_rot;
					t_realCard.m_showFace=t_card3.m_showFace;
					t_realCard.m_isFaceDown=t_card3.m_faceDown;
					t_realCard.m_canClickOn=t_card3.m_canClickOn;
					t_realCard.m_scaleX=t_card3.m_scaleX;
					t_i=t_i+1;
				}
				// Each card now flies from the centre to its new first position and turns its
				// rotation back to 0.
				c_Enumerator20 t_cardIt3=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
				while(t_cardIt3.p_HasNext()){
					c_Card t_card4=t_cardIt3.p_NextObject();
					t_card4.m_ex=t_card4.m_firstPosX;
					t_card4.m_ey=t_card4.m_firstPosY;
					t_card4.m_ox=t_card4.m_x;
					t_card4.m_oy=t_card4.m_y;
					t_card4.m_oldr=t_card4.m_rotation;
					t_card4.m_newr=0.0f;
					t_card4.m_moving=1;
					t_card4.m_moveSpeed=0.035f;
				}
				this.m_level.m_gameCardPile.m_cards.p_Sort(true);
				this.m_scattering=2;
			}
		}
		if(this.m_scattering==2){
			boolean t_allLanded=true;
			c_Enumerator20 t_cardIt4=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
			while(t_cardIt4.p_HasNext()){
				c_Card t_card5=t_cardIt4.p_NextObject();
				if(t_card5.m_moving!=0){
					t_allLanded=false;
				}
			}
			if(t_allLanded){
				c_Enumerator20 t_cardIt5=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
				while(t_cardIt5.p_HasNext()){
					c_Card t_card6=t_cardIt5.p_NextObject();
					// Clearing the scatter flag and re-running CheckOverlap on every card rebuilds
					// which cards are covered, now that the layout has changed.
					t_card6.m_scatter=false;
				}
				this.m_level.m_gameCardPile.m_cards.p_Sort(true);
				this.m_scattering=0;
				c_Enumerator20 t_cardIt6=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
				while(t_cardIt6.p_HasNext()){
					c_Card t_card7=t_cardIt6.p_NextObject();
					t_card7.p_CheckOverlap();
				}
			}
		}
	}
	/**
	 * Pulls the deck's top card at index Count, flags it to flip face up and sends it to the
	 * discard pile at speed 0.04. It is placed on the discard pile at once, so ValidCard compares
	 * against it even before it lands.
	 */
	public final void p_MoveTopDeckCard(int t_placingFromInGame){
		c_Card t_tmpCard=this.m_level.m_deck.p_PullCard(this.m_level.m_deck.m_cards.p_Count());
		t_tmpCard.m_flipCard=1;
		t_tmpCard.m_moving=1;
		t_tmpCard.m_ox=t_tmpCard.m_x;
		t_tmpCard.m_oy=t_tmpCard.m_y;
		t_tmpCard.m_ex=this.m_level.m_discardPile.m_x;
		t_tmpCard.m_ey=this.m_level.m_discardPile.m_y;
		t_tmpCard.m_moveBackToOrigin=0;
		t_tmpCard.m_moveSpeed=0.04f;
		this.m_level.m_discardPile.p_PutCard(t_tmpCard);
		t_tmpCard.m_movementMode=0;
	}
	/**
	 * Deals the opening card once per round. The flag is set only when a card is actually dealt,
	 * and the click lock lasts until code elsewhere sets m_canClick again.
	 */
	public final void p_GetFirstCard(){
		if(this.m_doneGetFirstCard==0){
			bb_framework.g_diddyGame.m_sounds.p_Find("levelstart").p_Play(-1,false);
			if(this.m_level.m_deck.m_cards!=null){
				if(this.m_level.m_deck.m_cards.p_Count()>0){
					p_MoveTopDeckCard(0);
					this.m_canClick=0;
					this.m_doneGetFirstCard=1;
				}
			}
		}
	}
	/**
	 * While m_removeDiscardCard is set and the discard pile holds more than one card, locks input
	 * and counts down by delta. When the count runs out, the flag is cleared, the counter is reset
	 * and the top discard moves to the moving pile with a full spin. A single discard card is
	 * never removed, so the pile always keeps a card to compare against.
	 */
	public final void p_RemoveTheDiscardCard(){
		if(this.m_removeDiscardCard){
			if(this.m_level.m_discardPile.m_cards!=null){
				int t_discardTotal=this.m_level.m_discardPile.m_cards.p_Count();
				if(t_discardTotal>0){
					c_Card t_discardCard=this.m_level.m_discardPile.p_GetCard(t_discardTotal);
					if(this.m_level.m_discardPile.m_cards.p_Count()>1){
						this.m_canClick=0;
						this.m_removeDiscardCounter-=1.0f*bb_framework.g_dt.m_delta;
						if(this.m_removeDiscardCounter<=0.0f){
							if(t_discardCard!=null){
								this.m_removeDiscardCard=false;
								t_discardCard.m_moving=1;
								this.m_removeDiscardCounter=this.m_defaultRemoveDiscardCounter;
								this.m_level.m_discardPile.p_PullCard(t_discardTotal);
								this.m_level.m_movingPile.p_PutCard(t_discardCard);
								t_discardCard.m_oldr=t_discardCard.m_rotation;
								t_discardCard.m_newr=360.0f;
								t_discardCard.m_ox=t_discardCard.m_x;
								t_discardCard.m_oy=t_discardCard.m_y;
								// Cards of suit "MG_BURGER" fly to the screen centre; all others
								// drop straight down to 100 px below the screen. Both are marked
								// to be deleted once off screen.
								if(t_discardCard.m_suit.compareTo("MG_BURGER")==0){
									t_discardCard.m_deleteWhenOffScreen=true;
									t_discardCard.m_ex=(float)(bb_framework.g_SCREEN_WIDTH2);
									t_discardCard.m_ey=(float)(bb_framework.g_SCREEN_HEIGHT2);
								}else{
									t_discardCard.m_deleteWhenOffScreen=true;
									t_discardCard.m_ex=t_discardCard.m_x;
									t_discardCard.m_ey=(float)(bb_framework.g_SCREEN_HEIGHT)+100.0f;
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Spends a wild card: a value-0 card of suit "wild" flies from the wild button to the discard
	 * pile, spinning from 10 to 360 degrees. It is added straight to the pile's list with its
	 * holder set, and once on top ValidCard accepts any unblocked card against it.
	 */
	public final void p_CreateWildCard(){
		float t_discardX=this.m_level.m_discardPile.m_x;
		float t_discardY=this.m_level.m_discardPile.m_y;
		c_Card t_card=(new c_Card().m_Card_new("wild",0,0));
		t_card.p_SetImage(bb_framework.g_diddyGame.m_images.p_Find2("Wild1",false));
		t_card.m_cardBack=bb_framework.g_diddyGame.m_images.p_Find2("backcard1",false);
		t_card.m_x=this.m_menuboard.m_x;
		t_card.m_y=this.m_menuboard.m_y;
		t_card.m_ox=t_card.m_x;
		t_card.m_oy=t_card.m_y;
		t_card.m_ex=t_discardX;
		t_card.m_ey=t_discardY;
		t_card.m_oldr=10.0f;
		t_card.m_newr=360.0f;
		t_card.m_moving=1;
		t_card.m_movementMode=0;
		t_card.m_currentHolder=this.m_level.m_discardPile;
		this.m_level.m_discardPile.m_cards.p_AddItem(t_card);
	}
	/**
	 * Hit test between a 2×2 box at the mouse and the card's scaled rectangle, inset 5 px on the
	 * left. Example: a card at x=100 with an 80 px image at scale 1 spans x 65 to 140.
	 */
	public final boolean p_CardMouseOverlap(c_Card t_card){
		int t_bufferZone=5;
		float t_mouseX=bb_framework.g_diddyGame.m_mouseX;
		float t_mouseY=bb_framework.g_diddyGame.m_mouseY;
		float t_x=(float)(t_bufferZone)+(t_card.m_x-t_card.m_image.m_w2*c_Card.m_ScaleAmount);
		float t_y=t_card.m_y-t_card.m_image.m_h2*c_Card.m_ScaleAmount;
		float t_width=t_card.m_image.m_w*c_Card.m_ScaleAmount-(float)(t_bufferZone);
		float t_height=(float)t_card.m_image.m_h;
		return bb_functions.g_RectsOverlap(t_mouseX,t_mouseY,2.0f,2.0f,t_x,t_y,t_width,t_height*c_Card.m_ScaleAmount)!=0;
	}
	/**
	 * Returns 1 when one card is a King (13) and the other an Ace (1), letting runs wrap between
	 * them.
	 */
	public final int p_CheckKingAce(c_Card t_pickCard,c_Card t_discardPileCard){
		if(t_pickCard.m_value==13 && t_discardPileCard.m_value==1 || t_pickCard.m_value==1 && t_discardPileCard.m_value==13){
			return 1;
		}else{
			return 0;
		}
	}
	/**
	 * Returns 1 when the picked card may go onto the discard card, else 0, and also 0 when either
	 * card is null. An unblocker is always playable and a blocked card never is. The discard suits
	 * money, dragon, sword, mace, axe, key and MG_BURGER accept nothing, while pick and wild
	 * accept anything.
	 */
	public final int p_ValidCard(c_Card t_pickCard,c_Card t_discardPileCard){
		int t_card=0;
		if(t_discardPileCard!=null && t_pickCard!=null){
			if(t_pickCard.m_unblocker!=0){
				t_card=1;
			}else{
				if(t_pickCard.m_blocked==0){
					String t_discardSuit=t_discardPileCard.m_suit;
					if(t_discardSuit.compareTo("money")==0){
					}else{
						if(t_discardSuit.compareTo("dragon")==0){
						}else{
							if(t_discardSuit.compareTo("pick")==0){
								t_card=1;
							}else{
								if(t_discardSuit.compareTo("sword")==0){
								}else{
									if(t_discardSuit.compareTo("mace")==0){
									}else{
										if(t_discardSuit.compareTo("axe")==0){
										}else{
											if(t_discardSuit.compareTo("key")==0){
											}else{
												if(t_discardSuit.compareTo("wild")==0){
													t_card=1;
												}else{
													if(t_discardSuit.compareTo("MG_BURGER")==0){
													}else{
														if(m_cheat){
															t_card=1;
														}else{
															// Precedence groups this as a difference of one, OR
															// a King–Ace pair with a non-wild discard whose
															// m_key is not 1, OR a picked card with m_key 1.
															// Example: a discard of 4 accepts 3 or 5, and a
															// discard of 13 accepts 1 unless its m_key is 1.
															if(bb_math.g_Abs(t_discardPileCard.m_value-t_pickCard.m_value)==1 || p_CheckKingAce(t_pickCard,t_discardPileCard)!=0 && t_discardPileCard.m_suit.compareTo("wild")!=0 && t_discardPileCard.m_key!=1 || t_pickCard.m_key==1){
																t_card=1;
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
					}
				}
			}
		}
		return t_card;
	}
	/**
	 * Each card played at a run of 6 or more raises the multiplier by 0.1 and adds 2 extra points.
	 * A combo particle rises from 170 px above the bottom and fades over 500 ms.
	 */
	public final void p_CalcBonus(){
		this.m_player.m_bonus+=0.1f;
		this.m_player.m_roundScore+=2;
		c_Particle t_particle=c_Particle.m_Create(this.m_comboImage,(float)(bb_framework.g_SCREEN_WIDTH2),(float)(bb_framework.g_SCREEN_HEIGHT)-170.0f,0.0f,-2.0f,.0f,.0f,0);
		t_particle.p_SetScaleXY(1.0f,1.0f);
		t_particle.p_SetFade(true,bb_framework.g_diddyGame.p_CalcAnimLength(500),bb_framework.g_diddyGame.p_CalcAnimLength(500));
	}
	/**
	 * Handles every click for the round. It does nothing during a screen fade, and the discard
	 * removal countdown runs first so its lock takes hold before any click is read. Each click
	 * test needs both a fresh mouse hit and m_canClick set.
	 */
	public final void p_Controls(){
		if(!bb_framework.g_diddyGame.m_screenFade.m_active){
			p_RemoveTheDiscardCard();
			boolean t_mouseClicked=bb_framework.g_diddyGame.m_mouseHit!=0;
			if(this.m_menuboard!=null){
				// Fades each button in: the timer grows by its speed times delta and alpha follows
				// a smooth tween from 0 to 1, then both are held at exactly 1.
				if(this.m_menuboard.m_timer<1.0f){
					this.m_menuboard.m_timer+=this.m_menuboard.m_timerSpeed*bb_framework.g_dt.m_delta;
					this.m_menuboard.m_alpha=bb_math2.g_TweenSmooth(.0f,1.0f,this.m_menuboard.m_timer);
				}else{
					this.m_menuboard.m_alpha=1.0f;
					this.m_menuboard.m_timer=1.0f;
				}
			}
			if(this.m_spoonButton!=null){
				if(this.m_spoonButton.m_timer<1.0f){
					this.m_spoonButton.m_timer+=this.m_spoonButton.m_timerSpeed*bb_framework.g_dt.m_delta;
					this.m_spoonButton.m_alpha=bb_math2.g_TweenSmooth(.0f,1.0f,this.m_spoonButton.m_timer);
				}else{
					this.m_spoonButton.m_alpha=1.0f;
					this.m_spoonButton.m_timer=1.0f;
				}
			}
			if(this.m_cleaverButton!=null){
				if(this.m_cleaverButton.m_timer<1.0f){
					this.m_cleaverButton.m_timer+=this.m_cleaverButton.m_timerSpeed*bb_framework.g_dt.m_delta;
					this.m_cleaverButton.m_alpha=bb_math2.g_TweenSmooth(.0f,1.0f,this.m_cleaverButton.m_timer);
				}else{
					this.m_cleaverButton.m_alpha=1.0f;
					this.m_cleaverButton.m_timer=1.0f;
				}
			}
			if(this.m_pepperGrinderButton!=null){
				if(this.m_pepperGrinderButton.m_timer<1.0f){
					this.m_pepperGrinderButton.m_timer+=this.m_pepperGrinderButton.m_timerSpeed*bb_framework.g_dt.m_delta;
					this.m_pepperGrinderButton.m_alpha=bb_math2.g_TweenSmooth(.0f,1.0f,this.m_pepperGrinderButton.m_timer);
				}else{
					this.m_pepperGrinderButton.m_alpha=1.0f;
					this.m_pepperGrinderButton.m_timer=1.0f;
				}
			}
			if(this.m_throwingCleaver<=0 && this.m_scattering<=0){
				int t_bufferZone=0;
				// The wild button is hit-tested around its centre, while the other three buttons
				// use their x and y as the top-left corner.
				if(bb_functions.g_RectsOverlap(bb_framework.g_diddyGame.m_mouseX,bb_framework.g_diddyGame.m_mouseY,2.0f,2.0f,this.m_menuboard.m_x-this.m_menuboard.m_image.m_w2+t_bufferZone,this.m_menuboard.m_y-this.m_menuboard.m_image.m_h2+t_bufferZone,this.m_menuboard.m_image.m_w-t_bufferZone,this.m_menuboard.m_image.m_h-t_bufferZone)!=0){
					this.m_menuboard.m_glow=true;
					// With a wild card in stock, a click spends one; with none, the click opens
					// the store instead. The other three buttons follow the same rule.
					if(this.m_player.m_hasWildCard!=0){
						if(t_mouseClicked && this.m_canClick!=0){
							this.m_player.m_hasWildCard-=1;
							p_CreateWildCard();
							bb_framework.g_diddyGame.m_sounds.p_Find("whip1").p_Play(-1,false);
						}
					}else{
						if(t_mouseClicked && this.m_canClick!=0){
							bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
							this.m_storeScreen.p_Show();
						}
					}
				}else{
					this.m_menuboard.m_glow=false;
				}
				if(bb_functions.g_RectsOverlap(bb_framework.g_diddyGame.m_mouseX,bb_framework.g_diddyGame.m_mouseY,2.0f,2.0f,this.m_spoonButton.m_x+t_bufferZone,this.m_spoonButton.m_y+t_bufferZone,this.m_spoonButton.m_image.m_w-t_bufferZone,this.m_spoonButton.m_image.m_h-t_bufferZone)!=0){
					this.m_spoonButton.m_glow=true;
					if(this.m_player.m_hasSpoon!=0){
						if(t_mouseClicked && this.m_canClick!=0){
							if(this.m_scattering==0){
								// Spoon: every table card flies to the screen centre while
								// spinning a full turn, clockwise on the left half and the other
								// way on the right. Setting m_scattering to 1 hands the rest of
								// the move to CheckScatter.
								c_Enumerator20 t_cardIt=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
								while(t_cardIt.p_HasNext()){
									c_Card t_card=t_cardIt.p_NextObject();
									t_card.m_ox=t_card.m_x;
									t_card.m_oy=t_card.m_y;
									t_card.m_ex=(float)(bb_framework.g_SCREEN_WIDTH2);
									t_card.m_ey=(float)(bb_framework.g_SCREEN_HEIGHT2);
									t_card.m_oldr=t_card.m_rotation;
									t_card.m_scatter=true;
									if(t_card.m_x<(float)(bb_framework.g_SCREEN_WIDTH2)){
										t_card.m_newr=t_card.m_rotation+360.0f;
									}else{
										t_card.m_newr=t_card.m_rotation-360.0f;
									}
									t_card.m_moving=1;
									t_card.m_moveSpeed=0.035f;
								}
								bb_framework.g_diddyGame.m_sounds.p_Find("spinning").p_Play(-1,false);
								this.m_scattering=1;
								this.m_player.m_hasSpoon-=1;
							}
						}
					}else{
						if(t_mouseClicked && this.m_canClick!=0){
							bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
							this.m_storeScreen.p_Show();
						}
					}
				}else{
					this.m_spoonButton.m_glow=false;
				}
				if(bb_functions.g_RectsOverlap(bb_framework.g_diddyGame.m_mouseX,bb_framework.g_diddyGame.m_mouseY,2.0f,2.0f,this.m_cleaverButton.m_x+t_bufferZone,this.m_cleaverButton.m_y+t_bufferZone,this.m_cleaverButton.m_image.m_w-t_bufferZone,this.m_cleaverButton.m_image.m_h-t_bufferZone)!=0){
					this.m_cleaverButton.m_glow=true;
					if(this.m_player.m_hasCleaver!=0){
						if(t_mouseClicked && this.m_canClick!=0){
							if(this.m_throwingCleaver==0){
								// Cleaver: counts the table cards that are clickable, unblocked
								// and not unblockers, then draws an ordinal and walks the pile
								// again to find that card. When no card matches, for example when
								// there are none, nothing is thrown and no cleaver is spent.
								this.m_selectedCleaverCardSet=false;
								this.m_selectedCleaverCard=null;
								c_Card t_card2=null;
								int t_cardCount=0;
								c_Enumerator20 t_cardIt2=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
								while(t_cardIt2.p_HasNext()){
									c_Card t_card3=t_cardIt2.p_NextObject();
									if(t_card3.m_canClickOn!=0){
										if(t_card3.m_blocked==0 && t_card3.m_unblocker==0){
											t_cardCount+=1;
										}
									}
								}
								int t_number=bb_functions.g_Rand(0,t_cardCount);
								int t_onNumber=0;
								c_Enumerator20 t_cardIt3=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
								while(t_cardIt3.p_HasNext()){
									c_Card t_card4=t_cardIt3.p_NextObject();
									if(t_card4.m_canClickOn!=0){
										if(t_card4.m_blocked==0 && t_card4.m_unblocker==0){
											if(t_onNumber==t_number){
												t_card2=t_card4;
												break;
											}
											t_onNumber+=1;
										}
									}
								}
								if(t_card2!=null){
									bb_framework.g_diddyGame.m_sounds.p_Find("cleaverthrow").p_Play(-1,false);
									// The cleaver particle flies from the button centre to the
									// target while turning -360 degrees. Its extras object and
									// m_selectedCleaverCard carry the target for the hit.
									c_Particle t_particle=c_Particle.m_Create(bb_framework.g_diddyGame.m_images.p_Find2("cleaver",false),this.m_cleaverButton.m_x+this.m_cleaverButton.m_image.m_w2,this.m_cleaverButton.m_y+this.m_cleaverButton.m_image.m_h2,.0f,.0f,.0f,.0f,0);
									t_particle.p_SetTweenXYR(t_particle.m_x,t_particle.m_y,t_card2.m_x,t_card2.m_y,.0f,-360.0f,4,false,true);
									t_particle.m_timerSpeed=0.025f;
									t_particle.p_SetExtras((new c_CleaverExtrasParticle().m_CleaverExtrasParticle_new(t_particle)));
									this.m_selectedCleaverCard=t_card2;
									this.m_selectedCleaverCardSet=true;
									this.m_player.m_hasCleaver-=1;
									this.m_throwingCleaver=1;
								}
							}
						}
					}else{
						if(t_mouseClicked && this.m_canClick!=0){
							bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
							this.m_storeScreen.p_Show();
						}
					}
				}else{
					this.m_cleaverButton.m_glow=false;
				}
				if(bb_functions.g_RectsOverlap(bb_framework.g_diddyGame.m_mouseX,bb_framework.g_diddyGame.m_mouseY,2.0f,2.0f,this.m_pepperGrinderButton.m_x+t_bufferZone,this.m_pepperGrinderButton.m_y+t_bufferZone,this.m_pepperGrinderButton.m_image.m_w-t_bufferZone,this.m_pepperGrinderButton.m_image.m_h-t_bufferZone)!=0){
					this.m_pepperGrinderButton.m_glow=true;
					if(this.m_player.m_hasPepperGrinder!=0){
						if(t_mouseClicked && this.m_canClick!=0){
							// Pepper grinder: a random suit, and a new value one above or below a
							// randomly chosen eligible table card. An Ace forces 2 and a King
							// forces 12, so the chosen table card becomes playable against the new
							// discard.
							int t_sNo=bb_functions.g_Rand(0,bb_std_lang.length(bb_card.g_Suits));
							int t_cNo=bb_functions.g_Rand(1,14);
							boolean t_foundCard=false;
							c_Card t_pepperCard=null;
							int t_cardCount2=0;
							c_Enumerator20 t_cardIt4=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
							while(t_cardIt4.p_HasNext()){
								c_Card t_card5=t_cardIt4.p_NextObject();
								if(t_card5.m_canClickOn!=0){
									if(t_card5.m_blocked==0 && t_card5.m_unblocker==0){
										t_cardCount2+=1;
									}
								}
							}
							int t_number2=bb_functions.g_Rand(0,t_cardCount2);
							int t_onNumber2=0;
							c_Enumerator20 t_cardIt5=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
							while(t_cardIt5.p_HasNext()){
								c_Card t_card6=t_cardIt5.p_NextObject();
								if(t_card6.m_canClickOn!=0){
									if(t_card6.m_blocked==0 && t_card6.m_unblocker==0){
										if(t_number2==t_onNumber2){
											int t_randomV=bb_functions.g_Rand(0,2);
											if(t_randomV==0){
												t_cNo=t_card6.m_value+1;
											}else{
												t_cNo=t_card6.m_value-1;
											}
											if(t_card6.m_value==1){
												t_cNo=2;
											}
											if(t_card6.m_value==13){
												t_cNo=12;
											}
											t_foundCard=true;
											break;
										}
										t_onNumber2+=1;
									}
								}
							}
							if(t_foundCard){
								bb_framework.g_diddyGame.m_sounds.p_Find("peppermillsneeze").p_Play(-1,false);
								String t_suit=bb_card.g_Suits[t_sNo];
								// The atlas has 13 frames per suit; for example suit index 2 with
								// value 5 gives frame 2*13+5-1=30.
								int t_animFrame=t_sNo*13+t_cNo-1;
								t_pepperCard=(new c_Card().m_Card_new(t_suit,t_cNo,t_animFrame));
								t_pepperCard.p_SetImage(bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas1",false));
								t_pepperCard.m_cardBack=bb_framework.g_diddyGame.m_images.p_Find2("backcard1",false);
								t_pepperCard.m_isFaceDown=0;
								t_pepperCard.m_x=this.m_pepperGrinderButton.m_x+this.m_pepperGrinderButton.m_image.m_w2;
								t_pepperCard.m_y=this.m_pepperGrinderButton.m_y+this.m_pepperGrinderButton.m_image.m_h2;
								t_pepperCard.m_ox=t_pepperCard.m_x;
								t_pepperCard.m_oy=t_pepperCard.m_y;
								t_pepperCard.m_moving=1;
								// m_fromGrinder makes undo refuse this card, and the gameCardPile
								// holder records where the card is counted as coming from.
								t_pepperCard.m_fromGrinder=true;
								t_pepperCard.m_ex=this.m_level.m_discardPile.m_x;
								t_pepperCard.m_ey=this.m_level.m_discardPile.m_y;
								t_pepperCard.m_oldr=t_pepperCard.m_rotation;
								t_pepperCard.m_newr=-360.0f;
								t_pepperCard.m_oldHolder=this.m_level.m_gameCardPile;
								this.m_level.m_discardPile.p_PutCard(t_pepperCard);
								this.m_player.m_hasPepperGrinder-=1;
								this.m_canClick=0;
							}
						}
					}else{
						if(t_mouseClicked && this.m_canClick!=0){
							bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
							this.m_storeScreen.p_Show();
						}
					}
				}else{
					this.m_pepperGrinderButton.m_glow=false;
				}
				if(this.m_level.m_gameCardPile.m_cards!=null){
					this.m_gameCardPileCount=this.m_level.m_gameCardPile.m_cards.p_Count();
					if(this.m_gameCardPileCount>0){
						// The top discard card is read once before the scan and is the card every
						// click is checked against.
						c_Card t_discardPileCard=this.m_level.m_discardPile.p_GetCard(this.m_level.m_discardPile.m_cards.p_Count());
						c_Enumerator20 t_cardIt6=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
						while(t_cardIt6.p_HasNext()){
							c_Card t_card7=t_cardIt6.p_NextObject();
							if(t_card7.m_canClickOn!=0){
								if(t_card7.m_moving==0){
									if(t_card7.m_isFaceDown==0){
										if(t_mouseClicked && p_CardMouseOverlap(t_card7) && this.m_canClick!=0){
											// Clicking the unblocker while any card is blocked
											// sends tongs to each blocked card, removes the
											// unblocker from the table and moves the bar one step.
											// The scan stops right after the removal. With no
											// blocked card left, control falls through to
											// ValidCard, which accepts an unblocker, so it is
											// played like a normal card.
											if(t_card7.m_unblocker!=0){
												boolean t_removeCard=false;
												c_Enumerator20 t_cardIt7=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
												while(t_cardIt7.p_HasNext()){
													c_Card t_card8=t_cardIt7.p_NextObject();
													if(t_card8.m_blocked>0){
														this.m_whipSnd[bb_functions.g_Rand(0,4)].p_Play(-1,false);
														t_card7.m_unblocker=0;
														t_card7.m_cardUnblocker.m_state=2;
														t_removeCard=true;
														String t_unblockerImage="";
														int t_unBlockerKind2=t_card7.m_cardUnblocker.m_kind;
														if(t_unBlockerKind2==1){
															t_unblockerImage="mouseTongs";
														}
														c_ParticleObject.m_Create(t_card7.m_cardUnblocker.m_image,t_card7.m_x,t_card7.m_y,.0f,.0f,.0f,250.0f,0);
														// The tongs spin toward the blocked card, clockwise
														// when that card lies to the left. The extras object
														// carries the blocked card and its blocker image for
														// when the tongs arrive.
														c_ParticleObject t_particle2=c_ParticleObject.m_Create(bb_framework.g_diddyGame.m_images.p_Find2(t_unblockerImage,false),t_card7.m_x,t_card7.m_y,.0f,.0f,.0f,.0f,0);
														float t_rx=.0f;
														if(t_card8.m_x<t_card7.m_x){
															t_rx=360.0f;
														}else{
															t_rx=-360.0f;
														}
														t_particle2.p_SetTweenXYR(t_particle2.m_x,t_particle2.m_y,t_card8.m_x,t_card8.m_y,.0f,t_rx,3,false,true);
														t_particle2.m_timerSpeed=0.025f;
														c_RemoveBlockerParticles t_extra=(new c_RemoveBlockerParticles().m_RemoveBlockerParticles_new(t_particle2));
														t_extra.m_userObject1=t_card8;
														t_extra.m_userObject2=t_card8.m_cardBlocker.m_image;
														t_particle2.p_SetExtras2(t_extra);
													}
												}
												if(t_removeCard==true){
													this.m_level.m_gameCardPile.m_cards.p_RemoveItem(t_card7);
													this.m_barMovement+=this.m_barAmount;
													break;
												}
											}
											// A valid pick starts with m_lastCard set to 1, and
											// any other table card whose rectangle (inset 2 px)
											// overlaps it clears the flag. A card with no
											// neighbours still overlapping gets the objective
											// particle below.
											if(p_ValidCard(t_card7,t_discardPileCard)!=0){
												this.m_whipSnd[bb_functions.g_Rand(0,4)].p_Play(-1,false);
												int t_buffer=2;
												t_card7.m_lastCard=1;
												c_Enumerator20 t_cardIt8=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
												while(t_cardIt8.p_HasNext()){
													c_Card t_card9=t_cardIt8.p_NextObject();
													if(t_card7!=t_card9){
														int t_pickX=(int)(t_card7.m_x-t_card7.m_image.m_w2*c_Card.m_ScaleAmount+(float)(t_buffer));
														int t_pickY=(int)(t_card7.m_y-t_card7.m_image.m_h2*c_Card.m_ScaleAmount+(float)(t_buffer));
														int t_pickWidth=(int)(t_card7.m_image.m_w*c_Card.m_ScaleAmount-(float)(t_buffer));
														int t_pickHeight=(int)(t_card7.m_image.m_h*c_Card.m_ScaleAmount-(float)(t_buffer));
														int t_objX=(int)(t_card9.m_x-t_card9.m_image.m_w2*c_Card.m_ScaleAmount+(float)(t_buffer));
														int t_objY=(int)(t_card9.m_y-t_card9.m_image.m_h2*c_Card.m_ScaleAmount+(float)(t_buffer));
														int t_objWidth=(int)(t_card9.m_image.m_w*c_Card.m_ScaleAmount-(float)(t_buffer));
														int t_objHeight=(int)(t_card9.m_image.m_h*c_Card.m_ScaleAmount-(float)(t_buffer));
														if(bb_functions.g_RectsOverlap(t_pickX,t_pickY,t_pickWidth,t_pickHeight,t_objX,t_objY,t_objWidth,t_objHeight)!=0){
															t_card7.m_lastCard=0;
															break;
														}
													}
												}
												this.m_barMovement+=this.m_barAmount;
												float t_multi=1.0f;
												int t_addValue=2;
												int t_doubleRainbowPoint=6;
												// The multiplier is fixed at 1, so each card scores
												// 2. From a run of 6 on, CalcBonus adds 2 more; for
												// example the 7th card in a run scores 4 and raises
												// the multiplier by 0.1.
												this.m_player.m_roundScore=(int)((float)(this.m_player.m_roundScore)+(float)(t_addValue)*t_multi);
												this.m_player.m_runTotal+=1;
												c_GameImage t_image=this.m_praiseImage[0];
												boolean t_createParticle=false;
												// Praise appears only at run totals 6, 12, 18 and
												// 24, using praise images 1 to 4.
												if(this.m_player.m_runTotal==t_doubleRainbowPoint){
													t_createParticle=true;
												}else{
													if(this.m_player.m_runTotal==12){
														t_image=this.m_praiseImage[1];
														t_createParticle=true;
													}else{
														if(this.m_player.m_runTotal==18){
															t_image=this.m_praiseImage[2];
															t_createParticle=true;
														}else{
															if(this.m_player.m_runTotal==24){
																t_image=this.m_praiseImage[3];
																t_createParticle=true;
															}
														}
													}
												}
												if(t_createParticle){
													bb_framework.g_diddyGame.m_sounds.p_Find("combo").p_Play(-1,false);
													c_Particle t_particle3=c_Particle.m_Create(t_image,(float)(bb_framework.g_SCREEN_WIDTH2),(float)(bb_framework.g_SCREEN_HEIGHT2),.0f,.0f,.0f,.0f,0);
													t_particle3.p_SetScaleXY(0.2f,0.2f);
													t_particle3.m_scaleXSpeed=0.03f;
													t_particle3.m_scaleYSpeed=0.03f;
													t_particle3.m_scaleCounter=bb_framework.g_diddyGame.p_CalcAnimLength(1500);
													t_particle3.p_SetFade(true,bb_framework.g_diddyGame.p_CalcAnimLength(500),bb_framework.g_diddyGame.p_CalcAnimLength(1000));
												}
												if(this.m_player.m_runTotal>this.m_highestRunThisHand){
													this.m_highestRunThisHand=this.m_player.m_runTotal;
												}
												if(this.m_player.m_runTotal>=t_doubleRainbowPoint){
													bb_framework.g_diddyGame.m_sounds.p_Find("TaDa1").p_Play(-1,false);
													p_CalcBonus();
												}
												// The card leaves the table and goes on the discard
												// pile before it moves, so the next click already
												// compares against it.
												this.m_level.m_gameCardPile.m_cards.p_RemoveItem(t_card7);
												this.m_level.m_discardPile.p_PutCard(t_card7);
												t_card7.m_moving=1;
												t_card7.m_ox=t_card7.m_x;
												t_card7.m_oy=t_card7.m_y;
												t_card7.m_ex=this.m_level.m_discardPile.m_x;
												t_card7.m_ey=this.m_level.m_discardPile.m_y;
												t_card7.m_oldr=t_card7.m_rotation;
												if(t_card7.m_oldr<135.0f){
													t_card7.m_newr=360.0f;
												}else{
													t_card7.m_newr=.0f;
												}
												// The spin that takes effect is set here: +360 when
												// the card starts to the right of the discard pile,
												// -360 otherwise.
												if(t_card7.m_x>this.m_level.m_discardPile.m_x){
													t_card7.m_newr=360.0f;
												}else{
													t_card7.m_newr=-360.0f;
												}
												t_card7.m_movementMode=0;
												if(t_card7.m_lastCard!=0){
													c_Particle t_particle4=c_Particle.m_Create(bb_framework.g_diddyGame.m_images.p_Find2("cardObjectiveParticle",false),t_card7.m_x,t_card7.m_y,bb_random.g_Rnd2(-3.0f,3.0f),-6.0f,0.2f,.0f,0);
													float t_rx2=.0f;
													if(t_particle4.m_dx<.0f){
														t_rx2=4.0f;
													}else{
														t_rx2=-4.0f;
													}
													t_particle4.p_SetupRotation(t_rx2,250,true,true);
													t_particle4.p_SetScaleXY(1.0f,1.0f);
													t_particle4.m_scaleXSpeed=0.009f;
													t_particle4.m_scaleYSpeed=0.009f;
													t_particle4.m_scaleCounter=bb_framework.g_diddyGame.p_CalcAnimLength(1500);
													t_particle4.p_SetFade(true,bb_framework.g_diddyGame.p_CalcAnimLength(500),bb_framework.g_diddyGame.p_CalcAnimLength(1000));
												}
											}else{
												// An invalid pick shakes the card as feedback and
												// changes no state.
												t_card7.p_SetUpShake(1.5f);
											}
										}
									}
								}
							}
						}
					}
				}
				// Handles drawing the top card from the deck
				if(this.m_level.m_deck.m_cards!=null){
					// Drawing from the deck needs the click lock clear, a non-empty deck, and a
					// face-down top card that is not moving.
					int t_deckTotal=this.m_level.m_deck.m_cards.p_Count();
					if(this.m_canClick!=0 && t_deckTotal>0){
						c_Card t_tmpCard=this.m_level.m_deck.p_GetCard(t_deckTotal);
						if(t_tmpCard.m_moving==0){
							if(t_mouseClicked && p_CardMouseOverlap(t_tmpCard) && t_tmpCard.m_isFaceDown!=0){
								this.m_cardSnd.p_Play(-1,false);
								this.m_canClick=0;
								// Drawing ends the current run, and every playable table card
								// shakes as a hint that a move was available.
								this.m_player.m_runTotal=0;
								c_Card t_discardCard=this.m_level.m_discardPile.p_GetCard(this.m_level.m_discardPile.m_cards.p_Count());
								int t_cardsMoving=0;
								c_Enumerator20 t_cardIt9=this.m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
								while(t_cardIt9.p_HasNext()){
									c_Card t_card10=t_cardIt9.p_NextObject();
									if(t_card10.m_moving>0){
										t_cardsMoving=1;
									}
									if(t_card10.m_canClickOn!=0){
										if(t_card10.m_moving==0){
											if(t_card10.m_isFaceDown==0){
												if(p_ValidCard(t_card10,t_discardCard)!=0){
													t_card10.p_SetUpShake(1.0f);
												}
											}
										}
									}
								}
								// If any table card is still moving, the call returns before the
								// draw, leaving the lock set and the run already reset.
								if(t_cardsMoving!=0){
									return;
								}
								p_MoveTopDeckCard(1);
							}
						}
					}
				}
				// Undo needs a stock of undos and at least two discard cards, with the top one
				// face up, still, not wild and not from the grinder. It then returns to the pile
				// it came from at speed 0.05, heading for its first position. With one discard
				// card it only shakes, and with no undos the store opens.
				if(this.m_menu.p_Clicked("undo")!=0){
					if(this.m_player.m_hasUndo>0){
						if(this.m_level.m_discardPile.m_cards!=null){
							int t_discardCount=this.m_level.m_discardPile.m_cards.p_Count();
							if(this.m_canClick!=0){
								c_Card t_card11=this.m_level.m_discardPile.p_GetCard(t_discardCount);
								if(t_discardCount>1){
									if(t_card11.m_isFaceDown==0 && t_card11.m_moving==0){
										if(t_card11.m_suit.compareTo("wild")!=0){
											if(t_card11.m_fromGrinder==false){
												t_card11.m_moveBackToOrigin=1;
												this.m_level.m_discardPile.m_cards.p_RemoveItem(t_card11);
												boolean t_moveCard=true;
												// A card that came from the deck flips back without
												// spinning and leaves the bar alone; a table card
												// takes back one bar step.
												if(t_card11.m_oldHolder==this.m_level.m_deck){
													t_card11.m_flipCard=1;
													t_moveCard=false;
												}else{
													this.m_barMovement-=this.m_barAmount;
												}
												t_card11.m_oldHolder.p_PutCard(t_card11);
												t_card11.m_movementMode=0;
												t_card11.m_moving=1;
												t_card11.m_moveSpeed=0.05f;
												t_card11.m_ex=t_card11.m_firstPosX;
												t_card11.m_ey=t_card11.m_firstPosY;
												if(t_moveCard){
													t_card11.m_oldr=t_card11.m_rotation;
													if(t_card11.m_oldr<135.0f){
														t_card11.m_newr=360.0f;
													}else{
														t_card11.m_newr=.0f;
													}
													if(this.m_level.m_discardPile.m_x>t_card11.m_ex){
														t_card11.m_newr=360.0f;
													}else{
														t_card11.m_newr=-360.0f;
													}
												}
												this.m_canClick=0;
												this.m_player.m_hasUndo-=1;
												bb_framework.g_diddyGame.m_sounds.p_Find("undo").p_Play(-1,false);
											}
										}
									}
								}else{
									t_card11.p_SetUpShake(1.5f);
								}
							}
						}
					}else{
						this.m_storeScreen.p_Show();
					}
				}
			}
		}
	}
	/**
	 * Counts lit stars (frame 1) and passes them, with the best run, to the level complete screen.
	 * A normal finish shows that screen at once. A perfect finish sets m_startPerfect instead, so
	 * Update2 plays the banner first and stops calling CheckLevel.
	 */
	public final void p_FinishLevel(boolean t_perfect){
		bb_framework.g_diddyGame.m_sounds.p_Find("levelFinished").p_Play(-1,false);
		if(t_perfect){
			this.m_levelCompleteScreen.m_perfect=true;
		}
		this.m_noOfStars=0;
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			if(this.m_stars[t_i].m_frame==1){
				this.m_noOfStars+=1;
			}
		}
		this.m_levelCompleteScreen.m_noOfStars=this.m_noOfStars;
		this.m_levelCompleteScreen.m_highestRunThisHand=this.m_highestRunThisHand;
		if(!t_perfect){
			this.m_levelCompleteScreen.p_Show();
		}else{
			this.m_startPerfect=true;
		}
	}
	/**
	 * Calls FinishLevel(true) once the table is empty and no card on the discard or moving pile is
	 * still in flight. Finish is enabled only when the deck is empty and the discard pile is
	 * still, and disabled whenever the deck has cards.
	 */
	public final void p_CheckLevel(){
		if(this.m_level.m_gameCardPile.m_cards.p_Length2()==0){
			boolean t_moving=false;
			c_Enumerator20 t_cardIt=this.m_level.m_discardPile.m_cards.p_ObjectEnumerator();
			while(t_cardIt.p_HasNext()){
				c_Card t_card=t_cardIt.p_NextObject();
				if(t_card.m_moving!=0){
					t_moving=true;
					break;
				}
			}
			c_Enumerator20 t_cardIt2=this.m_level.m_movingPile.m_cards.p_ObjectEnumerator();
			while(t_cardIt2.p_HasNext()){
				c_Card t_card2=t_cardIt2.p_NextObject();
				if(t_card2.m_moving!=0){
					t_moving=true;
					break;
				}
			}
			if(!t_moving){
				p_FinishLevel(true);
			}
		}
		if(this.m_level.m_deck.m_cards.p_Length2()==0){
			boolean t_moving2=false;
			c_Enumerator20 t_cardIt3=this.m_level.m_discardPile.m_cards.p_ObjectEnumerator();
			while(t_cardIt3.p_HasNext()){
				c_Card t_card3=t_cardIt3.p_NextObject();
				if(t_card3.m_moving!=0){
					t_moving2=true;
					break;
				}
			}
			if(!t_moving2){
				this.m_finishButton.m_disabled=false;
			}
		}else{
			this.m_finishButton.m_disabled=true;
		}
	}
	/**
	 * Moves the shown bar toward its target at 2 px per unit of delta, clamps it to 0 and the full
	 * image width, and sets m_fullBar at the top. A star lights (frame 1) and spins once the meter
	 * reaches its x minus the bar's x. For example, with barX=340 the first star at 610 lights at
	 * 270 px, and it goes dark again if the meter falls below that.
	 */
	public final void p_UpdateBar(){
		float t_rate=2.0f;
		if(this.m_barMeter<this.m_barMovement){
			this.m_barMeter+=bb_framework.g_dt.m_delta*t_rate;
		}
		if(this.m_barMeter>this.m_barMovement){
			if(this.m_barMeter>=.0f){
				this.m_barMeter-=bb_framework.g_dt.m_delta*t_rate;
			}
		}
		if(this.m_barMeter>=(float)(this.m_barFull.m_w)){
			this.m_fullBar=true;
			this.m_barMeter=(float)(this.m_barFull.m_w);
			this.m_barMovement=(float)(this.m_barFull.m_w);
		}else{
			this.m_fullBar=false;
		}
		if(this.m_barMeter<.0f){
			this.m_barMeter=.0f;
			this.m_barMovement=.0f;
		}
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			this.m_stars[t_i].p_ManageRotation();
			if(this.m_barMeter>=this.m_stars[t_i].m_x-(float)(this.m_barX)){
				if(this.m_stars[t_i].m_frame==0){
					this.m_stars[t_i].m_frame=1;
					this.m_stars[t_i].p_SetupRotation(-1.0f,100,true,false);
				}
			}else{
				this.m_stars[t_i].m_frame=0;
				this.m_stars[t_i].m_rotationLoop=0;
			}
		}
	}
	/**
	 * Per-frame logic with exclusive overlays: only the first active one of store, options and
	 * level complete updates, and play freezes meanwhile. Key 27 fades to the title screen.
	 */
	public final void p_Update2(){
		if(!bb_framework.g_diddyGame.m_screenFade.m_active){
			bb_asyncevent.g_UpdateAsyncEvents();
			if(this.m_storeScreen.m_active){
				this.m_storeScreen.p_Update2();
			}else{
				if(this.m_optionScreen.m_active){
					this.m_optionScreen.p_Update2();
				}else{
					if(this.m_levelCompleteScreen.m_active){
						this.m_levelCompleteScreen.p_Update2();
					}else{
						p_CreateParticles();
						c_Particle.m_UpdateAll();
						c_ParticleObject.m_UpdateAll();
						if(bb_input.g_KeyHit(27)!=0){
							p_FadeToScreen(c_TitleScreen.m_GetInstance(),bb_framework.g_defaultFadeTime,false,false,true);
						}
						if(!this.m_startPerfect){
							// While the tutorial shows, the call returns early, so the round stays
							// paused until OK is clicked.
							this.m_tutorialDialog.p_Update2();
							if(this.m_tutorialDialog.m_show){
								if(this.m_tutorialDialog.m_menu.p_Clicked("OK")!=0){
									this.m_tutorialDialog.m_show=false;
								}
								return;
							}else{
								// The first time, the dialog's texts and three picture sprites are
								// filled in, and the player flag is set so it does not fill again.
								if(this.m_player.m_gameTutorialShown==0){
									this.m_tutorialDialog.m_show=true;
									this.m_tutorialDialog.m_title="Santa's Christmas Solitaire TriPeaks";
									this.m_tutorialDialog.m_text="Click on cards that are one number ";
									this.m_tutorialDialog.m_text1="higher or lower than the foundation";
									this.m_tutorialDialog.m_text2="card. For example, if the ";
									this.m_tutorialDialog.m_text3="foundation card is a 4 you can";
									this.m_tutorialDialog.m_text4="play any 3 or 5.";
									this.m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_Clear();
									int t_offset=160;
									c_Sprite t_sprite=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("arrowpointer",false),(float)(bb_framework.g_SCREEN_WIDTH2),(float)(bb_framework.g_SCREEN_HEIGHT2)+(float)(t_offset));
									t_sprite.p_SetScaleXY(0.85f,0.85f);
									this.m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_sprite);
									c_Sprite t_sprite2=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("4tut",false),(float)(bb_framework.g_SCREEN_WIDTH2)-100.0f,(float)(bb_framework.g_SCREEN_HEIGHT2)+(float)(t_offset));
									this.m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_sprite2);
									c_Sprite t_sprite3=new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("3or5tut",false),(float)(bb_framework.g_SCREEN_WIDTH2)+100.0f,(float)(bb_framework.g_SCREEN_HEIGHT2)+(float)(t_offset));
									this.m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_sprite3);
									this.m_player.m_gameTutorialShown=1;
								}
							}
							// Play steps in order: scatter, level update, first deal, input,
							// end-of-round check, then the menu and its store and options buttons.
							if(this.m_scattering>0){
								p_CheckScatter();
							}
							this.m_level.p_Update2();
							p_GetFirstCard();
							p_Controls();
							p_CheckLevel();
							this.m_menu.p_Update2();
							if(this.m_menu.p_Clicked("store")!=0){
								this.m_storeScreen.p_Show();
							}
							if(this.m_menu.p_Clicked("options")!=0){
								this.m_optionScreen.p_Show();
							}
						}else{
							// Perfect finish: the banner shrinks from scale 6 to 2 while fading
							// in, and then a 1500 ms wait runs before the level complete screen
							// shows. That screen is then active, so the overlay branch takes over
							// on the next frame.
							if(this.m_perfect.m_timer<1.0f){
								this.m_perfect.m_timer+=this.m_perfect.m_timerSpeed*bb_framework.g_dt.m_delta;
								this.m_perfect.m_scaleX=bb_math2.g_TweenSmooth(6.0f,2.0f,this.m_perfect.m_timer);
								this.m_perfect.m_scaleY=bb_math2.g_TweenSmooth(6.0f,2.0f,this.m_perfect.m_timer);
								this.m_perfect.m_alpha=bb_math2.g_TweenSmooth(.0f,1.0f,this.m_perfect.m_timer);
							}else{
								this.m_perfect.p_SetScaleXY(2.0f,2.0f);
								if(!this.m_levelCompleteStart){
									this.m_levelCompleteStart=true;
									this.m_levelCompleteTimer=bb_framework.g_diddyGame.p_CalcAnimLength(1500);
									bb_functions.g_DebugPrint("levelCompleteTimer = "+String.valueOf(this.m_levelCompleteTimer));
								}else{
									if(this.m_levelCompleteTimer>=.0f){
										this.m_levelCompleteTimer-=bb_framework.g_dt.m_delta*1.0f;
									}else{
										this.m_levelCompleteScreen.p_Show();
									}
								}
							}
						}
						// The bar and stars update in both branches, so the stars stay right
						// during the perfect banner too.
						p_UpdateBar();
						// Key 32 lights all three stars and finishes the round as perfect.
						if(bb_input.g_KeyHit(32)!=0){
							for(int t_i=0;t_i<=2;t_i=t_i+1){
								this.m_stars[t_i].m_frame=1;
							}
							p_FinishLevel(true);
						}
						if(this.m_menu.p_Clicked("Finish")!=0){
							p_FinishLevel(false);
						}
					}
				}
			}
		}
	}
	public final void p_DebugRender(){
	}
	/**
	 * Draws the multiplier panel at the top left, the multiplier in yellow after an "x", and the
	 * round score in white.
	 */
	public final void p_DrawScore(){
		this.m_panelMultiplier.p_Draw2(2.0f,.0f,.0f,1.0f,1.0f,0,false);
		bb_graphics.g_SetColor(255.0f,255.0f,.0f);
		bb_.g_DDrawText("x"+bb_functions.g_FormatNumber(this.m_player.m_bonus,1,0,0),262.0f,30.0f,2,35,c_MyGame.m_gameFont);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_.g_DDrawText(String.valueOf(this.m_player.m_roundScore),212.0f,27.0f,3,45,null);
	}
	/**
	 * Draws the centred top panel with level name and round, then the bar. When not full, the
	 * filled image is cropped to the meter's width over the empty one. Each star is drawn once
	 * with frame 2 offset by -4,-4 as a shadow, and its frame is restored before the normal draw
	 * because UpdateBar and FinishLevel read it as the lit state.
	 */
	public final void p_DrawBar(){
		this.m_panelTop.p_Draw2((float)(bb_framework.g_SCREEN_WIDTH2)-this.m_panelTop.m_w2,.0f,.0f,1.0f,1.0f,0,false);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(c_MyGame.m_font!=null){
			c_MyGame.m_font.p_DrawShadow2(false);
		}
		if(c_MyGame.m_gameFont!=null){
			c_MyGame.m_gameFont.p_DrawShadow2(false);
		}
		bb_.g_DDrawText(this.m_levelName+" - "+String.valueOf(this.m_currentRound),(float)(bb_framework.g_SCREEN_WIDTH2),5.0f,2,45,c_MyGame.m_gameFont);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(!this.m_fullBar){
			this.m_barEmpty.p_Draw2((float)(this.m_barX),(float)(this.m_barY),.0f,1.0f,1.0f,0,false);
			this.m_barFull.p_DrawSubImage((float)(this.m_barX),(float)(this.m_barY),0,0,(int)(this.m_barMeter),this.m_barFull.m_h,.0f,1.0f,1.0f,0);
		}else{
			this.m_barFull.p_Draw2((float)(this.m_barX),(float)(this.m_barY),.0f,1.0f,1.0f,0,false);
		}
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			int t_tmpF=this.m_stars[t_i].m_frame;
			this.m_stars[t_i].m_frame=2;
			this.m_stars[t_i].p_Draw3(-4.0f,-4.0f,false,false);
			this.m_stars[t_i].m_frame=t_tmpF;
			this.m_stars[t_i].p_Draw();
		}
	}
	/**
	 * Draws back to front. Each power-up button shows its count, or "$" when none is owned, since
	 * clicking it then opens the store. Global alpha follows each button's fade and is reset to 1
	 * before the menu. The level complete screen is drawn last, so it covers the tutorial and
	 * banner.
	 */
	public final void p_Render(){
		int t_bx=0;
		int t_by=0;
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		this.m_level.p_DrawBackground();
		if(this.m_menuboard!=null){
			this.m_menuboard.p_Draw();
			bb_graphics.g_SetAlpha(this.m_menuboard.m_alpha);
			String t_wildCardInfo=String.valueOf(this.m_player.m_hasWildCard);
			if(this.m_player.m_hasWildCard<=0){
				t_wildCardInfo="$";
			}
			bb_graphics.g_SetColor(.0f,.0f,.0f);
			bb_.g_DDrawText(t_wildCardInfo,this.m_menuboard.m_x,this.m_menuboard.m_y+20.0f,2,35,c_MyGame.m_gameFont);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		t_bx=10;
		t_by=6;
		if(this.m_cleaverButton!=null){
			this.m_cleaverButton.p_Draw();
			bb_graphics.g_SetAlpha(this.m_cleaverButton.m_alpha);
			String t_cleaverCardInfo=String.valueOf(this.m_player.m_hasCleaver);
			if(this.m_player.m_hasCleaver<=0){
				t_cleaverCardInfo="$";
			}
			bb_graphics.g_SetColor(.0f,.0f,.0f);
			bb_.g_DDrawText(t_cleaverCardInfo,this.m_cleaverButton.m_x+(float)(t_bx),this.m_cleaverButton.m_y+(float)(t_by),1,40,null);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		if(this.m_pepperGrinderButton!=null){
			this.m_pepperGrinderButton.p_Draw();
			bb_graphics.g_SetAlpha(this.m_pepperGrinderButton.m_alpha);
			String t_pepperCardInfo=String.valueOf(this.m_player.m_hasPepperGrinder);
			if(this.m_player.m_hasPepperGrinder<=0){
				t_pepperCardInfo="$";
			}
			bb_graphics.g_SetColor(.0f,.0f,.0f);
			bb_.g_DDrawText(t_pepperCardInfo,this.m_pepperGrinderButton.m_x+(float)(t_bx),this.m_pepperGrinderButton.m_y+(float)(t_by),1,40,null);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		if(this.m_spoonButton!=null){
			this.m_spoonButton.p_Draw();
			bb_graphics.g_SetAlpha(this.m_spoonButton.m_alpha);
			String t_spoonCardInfo=String.valueOf(this.m_player.m_hasSpoon);
			if(this.m_player.m_hasSpoon<=0){
				t_spoonCardInfo="$";
			}
			bb_graphics.g_SetColor(.0f,.0f,.0f);
			bb_.g_DDrawText(t_spoonCardInfo,this.m_spoonButton.m_x+(float)(t_bx),this.m_spoonButton.m_y+(float)(t_by),1,40,null);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		bb_graphics.g_SetAlpha(1.0f);
		this.m_menu.p_Draw();
		// The undo button's text is replaced every frame with the remaining count, or "$" when it
		// is exactly zero.
		c_SimpleButton t_undoButton=this.m_menu.p_FindButton("undo");
		String t_undo=String.valueOf(this.m_player.m_hasUndo);
		if(this.m_player.m_hasUndo==0){
			t_undo="$";
		}
		t_undoButton.m_text=t_undo;
		this.m_level.p_Render();
		p_DrawScore();
		p_DrawBar();
		c_Particle.m_DrawAll(0.0f,0.0f);
		c_ParticleObject.m_DrawAll(0.0f,0.0f);
		if(this.m_optionScreen.m_active){
			this.m_optionScreen.p_Render();
		}
		if(this.m_storeScreen.m_active){
			this.m_storeScreen.p_Render();
		}
		this.m_perfect.p_Draw();
		this.m_tutorialDialog.p_Draw();
		if(this.m_levelCompleteScreen.m_active){
			this.m_levelCompleteScreen.p_Render();
		}
	}
}
