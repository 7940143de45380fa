/*
 * Shows the end-of-round results dialog: it scores the finished round into the shared player
 * singleton, saves it, animates up to three stars and routes the player onward from its menu
 * buttons. p_Load must run first to fetch the images, the menu and the store screen. p_Start2 then
 * binds the player. p_Show captures the round and level, runs p_CalcScore and resets the star
 * animation. Each frame p_Update2 fades the dialog in and advances the stars, unless the store
 * overlay is active, which then takes the updates; p_Render draws the dim backdrop, score rows,
 * menu, stars and store on top.
 */
package com.belmerix.scstripeaks;

class c_LevelCompleteScreen extends c_Screen{
	
	/**
	 * Single shared instance, created on first call to m_GetInstance.
	 */
	static c_LevelCompleteScreen m_instance;
	c_GameImage m_image;
	c_GameImage m_bigStarImage;
	c_GameImage m_starDarkimage;
	c_SimpleMenu m_menu;
	c_StoreScreen m_storeScreen;

	/**
	 * Read by p_CalcScore to mark the round perfect; p_Start2 resets it to false.
	 */
	boolean m_perfect;
	c_Player m_player;
	/**
	 * Set by p_CalcScore when the round counter passes 10; it decides where the OK button leads.
	 */
	boolean m_completeLevel;
	boolean m_gameComplete;
	/**
	 * Stars earned this round; p_Show and p_CalcScore use it as it stands, so it must be assigned
	 * before p_Show, and it must stay within 0 to 3 because loops index the three-element star
	 * arrays up to m_noOfStars-1.
	 */
	int m_noOfStars;
	/**
	 * Per-star animation progress, from 0 to 1.
	 */
	float[]	m_starTimer = new float[3];
	/**
	 * Nonzero once a star's animation has begun; star 0 is started in p_Show and each later star
	 * when the one before it passes 0.25.
	 */
	int[] m_startStars = new int[3];
	c_Sprite[] m_starSprite = new c_Sprite[3];
	int m_endYPosForStars = 150;
	/**
	 * Nonzero once a star's landing sound has played, so each sound plays once per showing.
	 */
	int[] m_starSnd = new int[3];	
	/**
	 * Toggles between 0 and 1 across screen changes to pace interstitial ads.
	 */
	int m_adCounter;
	/**
	 * Round and level as they were before p_CalcScore advanced them, restored by REPLAY.
	 */
	int m_currentRound;
	int m_currentLevel;
	int m_highestRunThisHand;
	/**
	 * The player's round score before stars and multiplier, kept for display because p_CalcScore
	 * overwrites the player's copy.
	 */
	int m_starBonus;
	int m_roundScore;
	
	public c_LevelCompleteScreen(){

	
	}
	
	public final c_LevelCompleteScreen m_LevelCompleteScreen_new() {

		super.m_Screen_new("");

		m_name = "LevelCompleteScreen";
		
		return this;

	}
	
	public static c_LevelCompleteScreen m_GetInstance(){
		
		if(m_instance==null){
		
			m_instance=(new c_LevelCompleteScreen().m_LevelCompleteScreen_new());
		}
		
		return m_instance;
	}

	@Override
	public final void p_Load() {

		// Stays hidden until p_Show activates it.
		m_active = false;
		m_image = bb_framework.g_diddyGame.m_images.p_Find2("dialoglevelcomplete", false);
		m_bigStarImage = bb_framework.g_diddyGame.m_images.p_Find2("star", false);
		m_starDarkimage = bb_framework.g_diddyGame.m_images.p_Find2("starDark", false);
		m_menu = c_SimpleMenu.m_LoadMenuJson("levelcomplete.json");
		m_menu.p_SetButtonDrawDelegate((new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new()));
		// The menu starts invisible and fades in with m_alphaText in p_Update2.
		m_menu.p_SetMenuAlpha(0.0f);
		m_storeScreen =c_StoreScreen.m_GetInstance();
		// The store screen is loaded here because this dialog shows it as an overlay.
		m_storeScreen.p_Load();

	}

	@Override
	public final void p_Start2() {

		m_perfect=false;
		// p_Show and p_CalcScore dereference m_player, so p_Start2 has to run before p_Show.
		m_player=c_Player.m_GetInstance();
		m_completeLevel = false;
		m_gameComplete=false;
		
		m_storeScreen.p_Start2();

	}

	public final void p_MoveScreen2(c_Screen screen) {
		
		if(bb_.g_enableAds){
			// show an interstitial on every second screen change
			if(m_adCounter==1){
				
				// The counter still resets after this turn when the game has ads disabled; with
				// ads off globally the counter is not touched at all.
				if(!bb_.g_game.m_disableAds){
					bb_functions.g_DebugPrint("Showing admobInterstitial...");
					(bb_.g_game.m_admobInterstitial).ShowAd();
				}
				m_adCounter=0;
			}else{
				m_adCounter+=1;
			}


		}
		// The fade runs whether or not an ad was shown.
		this.p_FadeToScreen(screen, bb_framework.g_defaultFadeTime, true, true, true);

	}

	public final void p_Hide(){
		m_active = false;
		bb_functions.g_FlushKeys();
	}
	public final void p_MoveScreen() {
		
		this.p_Hide();
		
	}

	@Override
	public final void p_Update2() {

		int i;
			
		// Nothing advances while the dialog is hiding.
		if (m_hiding == false) {
			// increment the timer. delta keeps the speed the same on different devices.

			if(m_timer<=1){
				// m_timer grows by m_timerSpeed times delta until it passes 1; after that the
				// alphas are pinned at their end values of 0.75 for the backdrop and 1 for the
				// text.
				m_timer += m_timerSpeed * bb_framework.g_dt.m_delta;
				// use Tweening functions to smooth the movement
				m_alphaText = bb_math2.g_TweenSmooth(0, 1.0f, m_timer);
				m_alpha = bb_math2.g_TweenSmooth(0, 0.75f, m_timer);
				
			}else{
				m_alpha = 0.75f;
				m_alphaText = 1.0f;
			
			}

			// While the store overlay is active it receives all updates, so the stars and menu
			// clicks here are frozen.
			if (m_storeScreen.m_active) {
				
				m_storeScreen.p_Update2();
				
			} else {
			
				// Only earned stars animate, and a star whose start flag is still 0 waits with its
				// timer at 0.
				for(i=0; i<=m_noOfStars-1; i += 1){	
					
					if(m_starTimer[i]<1){
						if(m_startStars[i]!=0){
						// With a delta of 1 the timer rises by 0.02 per frame, so a star takes 50
						// frames to land.
						m_starTimer[i]=m_starTimer[i]+(0.02f*bb_framework.g_dt.m_delta);
						m_starSprite[i].m_scaleX = bb_math2.g_TweenUp(0, 1, m_starTimer[i]);
						m_starSprite[i].m_scaleY = bb_math2.g_TweenUp(0, 1, m_starTimer[i]);
						m_starSprite[i].m_rotation = bb_math2.g_TweenUp(0, 360, m_starTimer[i]);
						m_starSprite[i].m_alpha = bb_math2.g_TweenUp(0, 1, m_starTimer[i]);
						// Stars 0 and 2 drop from the top edge to y 150, while star 1 rises from
						// the bottom edge.
						if(i==0){
							m_starSprite[i].m_y = bb_math2.g_TweenUp(0, m_endYPosForStars, m_starTimer[i]);
						}else if(i==1){
							m_starSprite[i].m_y =  bb_math2.g_TweenUp(bb_framework.g_SCREEN_HEIGHT,m_endYPosForStars, m_starTimer[i]);
						}else if(i==2){
							m_starSprite[i].m_y = bb_math2.g_TweenUp(0, m_endYPosForStars, m_starTimer[i]);
						}
						}
	
					}else{
						// Once the timer reaches 1 the star snaps to its final scale, rotation and
						// alpha; the timer is clamped, so this branch repeats harmlessly each
						// frame.
						m_starSprite[i].m_scaleX =1;
						m_starSprite[i].m_scaleY =1;
						m_starSprite[i].m_rotation = 360;
						m_starSprite[i].m_alpha = 1;
						m_starTimer[i]=1;
						
						if(m_starSnd[i]==0){
							if(i==0){
								bb_framework.g_diddyGame.m_sounds.p_Find("star1").p_Play(-1,false);
							}else if(i==1){
								bb_framework.g_diddyGame.m_sounds.p_Find("star2").p_Play(-1,false);
							}else if(i==2){
								bb_framework.g_diddyGame.m_sounds.p_Find("star3").p_Play(-1,false);
							}
							
							m_starSnd[i]=1;
						}
					}
					
					// These chain checks sit inside the loop, so they run only when at least one
					// star was earned; with two stars the third flag can still be set, but neither
					// the loop nor the render ever reaches that star.
					if(m_starTimer[0]>0.25f && m_startStars[1]==0){
						m_startStars[1]=1; //start the next star once this one is a quarter done
					}
					if(m_starTimer[1]>0.25f && m_startStars[2]==0){
						m_startStars[2]=1; //start the next star once this one is a quarter done
					}
	
				}
				
				
				// The menu follows the text fade.
				m_menu.p_SetMenuAlpha(m_alphaText);
				m_menu.p_Update2();
				
				if (m_menu.p_Clicked("OK") != 0) {
	
					// A finished level leads to the game-complete screen after the last level, or
					// otherwise to the map; a mid-level round goes straight back to the game
					// screen.
					if (m_completeLevel) {
						if(m_gameComplete){
							this.p_MoveScreen2(c_GameCompleteScreen.m_GetInstance());
						}else{
							this.p_MoveScreen2(c_MapScreen.m_GetInstance());
						}
	
					} else {
						this.p_MoveScreen2(c_GameScreen.m_GetInstance());
	
					}
	
				}
				
				if( m_menu.p_Clicked("REPLAY") !=0){
					// Undoes the round and level advance made by p_CalcScore, using the values
					// captured in p_Show; the score, stars and unlocks already saved stay as they
					// are.
					m_player.m_round=m_currentRound;
					m_player.m_level=m_currentLevel;
					this.p_MoveScreen2(c_GameScreen.m_GetInstance());
				}
				
				if (m_menu.p_Clicked("STORE") !=0) {
					// Opens the store overlay instead of leaving the dialog.
					this.m_storeScreen.p_Show();
	
				}
				
				if (m_menu.p_Clicked("MAP") !=0) {
					this.p_MoveScreen2(c_MapScreen.m_GetInstance());
	             
				}
				
			}
			

		}

	}

	
	public final void p_CalcScore(){
				
		int id = 0;
		int level;
		int round;
		
		//star bonus
		m_starBonus = m_noOfStars * 50;
		
		//save stars if better than last
		round = m_player.m_round;
		level = m_player.m_level;
		// Rounds are stored flat, ten per level: level 3, round 4 gives id (3-1)*10 + (4-1) = 23.
		id = ((level - 1) * 10);
	    id = id + (round - 1);
	    
	    // Keeps only the best star count seen for the round.
	    if(m_noOfStars>m_player.m_roundNoOfStars[id]){
	    	m_player.m_roundNoOfStars[id] = m_noOfStars;
	    }
	    
	    if(m_perfect){
	    	// The perfect mark is only ever set here, never cleared.
	    	m_player.m_roundPerfect[id] = 1;
	    }
	    
		
		// Kept before the bonus is applied, for the "Cash this Round" row.
		m_roundScore=m_player.m_roundScore;
		// Example: a round score of 200 with 3 stars adds 150, ceil leaves 350, and a multiplier
		// of 1.5 gives 525; the int cast drops any fraction the multiplier leaves.
		m_player.m_roundScore= (int) ((float)Math.ceil((float)(m_player.m_roundScore + m_starBonus)) * m_player.m_bonus);
		
		//add the round total to the overall score
		m_player.m_score += m_player.m_roundScore;
		
		if(m_highestRunThisHand>m_player.m_highestRun){
			m_player.m_highestRun = m_highestRunThisHand;
		}
		
		m_player.m_round+=1;
		
		// unlock round
		round = m_player.m_round;
		level = m_player.m_level;
		// The id is computed after advancing, so finishing round 10 of level 2 gives round 11 and
		// id 10 + 10 = 20, the first round of level 3.
		id = ((level - 1) * 10);
	    id = id + (round - 1);
	    bb_functions.g_DebugPrint("Unloaking round = " + id);
		m_player.m_roundUnlocked[id] = 1;
		
		
		// Past round 10 the counter wraps to 1 and the level is finished.
		if(m_player.m_round >10){
			m_player.m_round=1;
			
			bb_functions.g_DebugPrint("player.level =" + m_player.m_level);
			bb_functions.g_DebugPrint("player.unlockedLevel =" + m_player.m_unlockedLevel);
			
			
			// The next level is unlocked only when the player was on the newest unlocked level;
			// replaying an older level unlocks nothing.
			if(m_player.m_level==m_player.m_unlockedLevel){
				// unlock new level
				
				m_player.m_unlockedLevel = m_player.m_level+1;
			}
			
			
			m_completeLevel = true;

			// Level 24 is the last one; finishing it for the first time marks the game complete.
			if(m_player.m_unlockedLevel>24 && m_player.m_level==24){
				m_gameComplete=true;
				bb_functions.g_DebugPrint("GAME COMPLETE!!!");
			}

			// The level is advanced after the game-complete check, so it can reach 25.
			m_player.m_level+=1;
		}
		
		
		//save results
		m_player.p_Save();
		
		
	}
	
	public final void p_Show(){
		
		int starX;
		int off;
		
		// Captured before p_CalcScore advances them, so REPLAY can return to this round.
		m_currentRound=m_player.m_round;
		m_currentLevel=m_player.m_level;
		
		m_active = true;
		m_alpha = 0;
		m_alphaText = 0;
		m_timer = 0;
		
		m_hiding = false;
		
		// Scoring runs once per showing, so calling p_Show twice would score the round twice.
		this.p_CalcScore();
		
	    //load each star sprite
		for(int i=0; i<=2; i += 1){	
			// New sprites are created each time, so any earlier showing's animation state is
			// discarded.
			m_starSprite[i]=(new c_Sprite().m_Sprite_new(m_bigStarImage,0,0));
			// The centre y is overwritten by the tween on the first update.
			m_starSprite[i].m_y = bb_framework.g_SCREEN_HEIGHT2;
			// Stars sit at a quarter, half and three quarters of the width, the outer two pulled
			// inward by the image's m_w2: on a 640-wide screen with an m_w2 of 32, x is 192, 320
			// and 448.
			starX =(int) ((float)bb_framework.g_SCREEN_WIDTH / 4.0f);
			off = (int) m_bigStarImage.m_w2;
			if(i==0){
				starX = starX +off;
			}else if(i==1){
				starX = starX *2;
			}else if(i==2){
				starX = starX *3 - off;
			}
			m_starSprite[i].m_x = starX;
			m_starSprite[i].m_alpha = 0;
		}
		
		// reset result variable
		for(int i=0; i<=2; i += 1){
			m_startStars[i] = 0;
			m_starTimer[i] = 0;
			m_starSnd[i] = 0;
		}

		
		
		// Flagging star 0 starts the chain that p_Update2 extends to the later stars.
		if(m_startStars[0]==0){
			m_startStars[0]=1;//set the first up to start to kick off the rest
		}
		
		bb_functions.g_FlushKeys();
		
	}

	@Override
	public final void p_Render() {
		
		int y;
		int gapY;
		int offsetX;
		int textX;

		if (m_active) {
			// The black backdrop fades to at most 0.75 alpha, so the game stays faintly visible.
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect(0, 0, bb_framework.g_SCREEN_WIDTH,bb_framework.g_SCREEN_HEIGHT);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(m_alphaText);
			
			m_image.p_Draw2(bb_framework.g_SCREEN_WIDTH2, bb_framework.g_SCREEN_HEIGHT2-50, 0, 1.0f, 1.0f, 0,false);
			
			// Rows start at y 270 and step down by 55, with labels drawn just left of textX and
			// values just right of it.
			y=160;
			gapY=55;
			offsetX=10;
			// draw level info
			textX = bb_framework.g_SCREEN_WIDTH2+50;

			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			y += 110;
			bb_.g_DDrawText("Cash this Round:",textX-offsetX,y,3,0,null);
			// Shows the pre-bonus score, while "Round Total" shows the player's adjusted value.
			bb_.g_DDrawText(""+m_roundScore,textX+offsetX,y,1,0,null);
			
			y += gapY;
			bb_.g_DDrawText("Snowflake Bonus:",textX-offsetX,y,3,0,null);
			bb_.g_DDrawText(""+m_starBonus,textX+offsetX,y,1,0,null);
						
			y += gapY+0;
			bb_.g_DDrawText("Multiplier:",textX-offsetX,y,3,0,null);
			bb_.g_DDrawText("x" + bb_functions.g_FormatNumber(m_player.m_bonus, 1, 0,0),textX+offsetX,y,1,0,null);
			
			y += gapY+0;
			bb_.g_DDrawText("Round Total:",textX-offsetX,y,3,0,null);
			bb_.g_DDrawText("" + m_player.m_roundScore,textX+offsetX,y,1,0,null);
			
			y += gapY+0;
			bb_.g_DDrawText("Total Cash:",textX-offsetX,y,3,0,null);
			bb_.g_DDrawText(""+m_player.m_score,textX+offsetX,y,1,0,null);
			
			y += gapY+0;
			bb_.g_DDrawText("Biggest Combo:",textX-offsetX,y,3,0,null);
			bb_.g_DDrawText("" + m_player.m_highestRun,textX+offsetX,y,1,0,null);

			
			
			
					
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			m_menu.p_Draw();
			
			// Empty star slots fade in with the text but never rise above 0.25 alpha.
			float starAlpha = m_alphaText;
			if(starAlpha>0.25f){
				starAlpha=0.25f;
			}
		
			for(int i=0; i<=2; i += 1){
				bb_graphics.g_SetAlpha(starAlpha);
				// Dark placeholders are drawn for all three slots at the final y, so unearned
				// stars still show as outlines.
				m_starDarkimage.p_Draw2(m_starSprite[i].m_x,  m_endYPosForStars, 0, 1, 1, 0,false);
				bb_graphics.g_SetAlpha(1);
			}
			
			
			
			// Lit stars are drawn only for earned stars whose animation has started.
			for(int j=0; j<=m_noOfStars-1; j += 1){
				if(m_startStars[j]!=0){
					m_starSprite[j].p_Draw();
				}
			}
			
			
			
			
			// The store is drawn last so it covers the dialog.
			if (m_storeScreen.m_active) {
				m_storeScreen.p_Render();
				
			}
			
			// Restores full alpha for whatever draws next.
			bb_graphics.g_SetAlpha(1);
		}
	}
	
	@Override
	public final void p_Kill(){
		
		bb_std_lang.print("Killing level complete...");
	}

}
