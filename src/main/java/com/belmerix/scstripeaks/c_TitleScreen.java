/*
 * Title screen of the game, kept as a lazily created singleton. Load builds the background, logo
 * sprite, menus, dialogs and sub-screens once. Start2 runs each time the screen is entered: it
 * shows the ad banner, picks which promo buttons are visible and plays a random greeting sound.
 * Update2 routes input to one layer per frame in a fixed priority: store, confirmation dialog,
 * continue dialog, options, help, and finally the title menu. Render draws those layers bottom to
 * top, and StartGame hands control to the map screen, optionally starting a fresh player first.
 */
package com.belmerix.scstripeaks;

class c_TitleScreen extends c_Screen{
    /**
     * Shared instance created on first GetInstance call; it is not thread-guarded.
     */
    static c_TitleScreen m_instance;
    
    c_Image m_image=null;
    c_Sprite m_logoSmall=null;
    /**
     * Logo animation phase read by UpdateLogo; 0 means the logo is fading in.
     */
    int m_stage=0;
    c_SimpleMenu m_menu=null;
    c_OptionsScreen m_optionScreen=null;
    c_HelpScreen m_helpScreen=null;
    c_SimpleDialog m_continueDialog=null;
    c_StoreScreen m_storeScreen=null;
    c_AreYouSureDialog m_areYouSureDialog=null;
    /**
     * Promo buttons are named "Promo1" through "Promo" + m_maxPromos, and the button numbered
     * m_promoteNumber is always shown and rocks in the opposite direction.
     */
    int m_maxPromos=5;
    int m_promoteNumber=3;
    /**
     * Set when the confirmation dialog was opened for exiting; cleared when the player answers No.
     */
    boolean m_exitGame=false;
    /**
     * Remembers whether the pending confirmation is for a new game, so a Yes answer can call
     * StartGame with it.
     */
    boolean m_newGame=false;
    /**
     * Direction flags for the rocking promos, +1 or -1. A single flag drives every non-main promo,
     * so they all turn around together.
     */
    int m_promo2RotationStatus=1;
    int m_mainPromoRotationStatus=1;
    public final c_TitleScreen m_TitleScreen_new(){
        super.m_Screen_new("");
        m_name="TitleScreen";
        return this;
    }

    public static c_TitleScreen m_GetInstance(){
        if(m_instance==null){
            m_instance=new c_TitleScreen().m_TitleScreen_new() ;
        }
        return m_instance;
    }

    /**
     * Loads the logo image, which is then fetched under the name "logo". The sprite is placed at y
     * = 240 - 100 + 240 = 380 with alpha 0, so it starts invisible. Resetting the timer and stage
     * restarts the fade handled by UpdateLogo.
     */
    public final void p_SetUpLogo(){
        float endY=240.0f;
        bb_framework.g_diddyGame.m_images.p_Load3("title/logo.png","",true,false,false,0,0,0,false,"");
        c_GameImage gi=bb_framework.g_diddyGame.m_images.p_Find2("logo",false);
        m_logoSmall=new c_Sprite().m_Sprite_new(gi,bb_framework.g_SCREEN_WIDTH2,endY-100.0f+240.0f);
        m_logoSmall.p_SetScaleXY(1.0f,1.0f);
        m_logoSmall.m_alpha=0.0f;
        m_timer=0.0f;
        m_stage=0;
    }

    /**
     * Player data is loaded before the music starts so its saved music and sound volumes can be
     * applied right away. The sub-screens are loaded here so that Start2 and Update2 can use them
     * without null checks.
     */
    public final void p_Load(){
        m_image=bb_functions.g_LoadBitmap("graphics/title/titlescreen.jpg",0,false);
        p_SetUpLogo();
        m_menu=c_SimpleMenu.m_LoadMenuJson("title.json");
        m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
        c_Player p=c_Player.m_GetInstance();
        p.p_Load();
        m_optionScreen=c_OptionsScreen.m_GetInstance();
        m_optionScreen.p_Load();
        m_helpScreen=c_HelpScreen.m_GetInstance();
        m_helpScreen.p_Load();
        bb_framework.g_diddyGame.p_MusicPlay("title.ogg",1);
        bb_framework.g_diddyGame.p_MusicSetVolume(p.m_musicVolume);
        bb_framework.g_diddyGame.p_SoundSetVolume(p.m_soundVolume);
        c_SimpleMenu menu=c_SimpleMenu.m_LoadMenuJson("newgame.json");
        menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
        // The continue dialog reuses the "dialogYesNo" image and gets its buttons from
        // newgame.json, which must contain "new game", "continue" and "Back" for Update2 to react.
        m_continueDialog=new c_SimpleDialog().m_SimpleDialog_new(menu,bb_framework.g_diddyGame.m_images.p_Find2("dialogYesNo",false));
        m_continueDialog.p_SetText("Startup Options",bb_framework.g_SCREEN_WIDTH2,230.0f,255,255,255,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
        bb_functions.g_DebugPrint("Load StoreScreen...");
        m_storeScreen=c_StoreScreen.m_GetInstance();
        m_storeScreen.p_Load();
        m_areYouSureDialog=new c_AreYouSureDialog().m_AreYouSureDialog_new();
    }

    /**
     * Skipped entirely when the game has ads disabled.
     */
    public final void p_ShowAds(){
        if(!bb_.g_game.m_disableAds){
            bb_.g_game.m_admobBanner.ShowAdView(1,2);
        }
    }

    /**
     * Makes at most two of the promo buttons active: the one numbered by the random r and the one
     * at m_promoteNumber. If r equals 3, only button 3 shows. For example, with r = 5, buttons 3
     * and 5 become active and 1, 2 and 4 are hidden.
     */
    public final void p_SetUpPromos(){
        int i=0;
        int r=bb_functions.g_Rand(1,m_maxPromos+1);
        bb_std_lang.print("r = "+String.valueOf(r));
        for(i=1;i<=m_maxPromos;i=i+1){
            if(r==i || i==m_promoteNumber){
                m_menu.p_FindButton("Promo"+String.valueOf(i)).m_active=1;
            }else{
                m_menu.p_FindButton("Promo"+String.valueOf(i)).m_active=0;
            }
        }
    }

    /**
     * Runs on each entry to the screen. The options screen is pointed back at this screen and told
     * to use the game's exit screen as its destination.
     */
    public final void p_Start2(){
        p_ShowAds();
        p_SetUpPromos();
        m_optionScreen.p_Start2();
        m_optionScreen.m_currentUnderScreen=this;
        m_optionScreen.m_destinationScreen=bb_framework.g_diddyGame.m_exitScreen;
        m_helpScreen.p_Start2();
        m_helpScreen.m_currentUnderScreen=this;
        // Values 0 to 3 each play one greeting clip; any other value plays nothing.
        int choice=bb_functions.g_Rand(0,4);
        if(choice==0){
            bb_framework.g_diddyGame.m_sounds.p_Find("santa_well_hello_there").p_Play(-1,false);
        }else if(choice==1){
            bb_framework.g_diddyGame.m_sounds.p_Find("peppermillsneeze").p_Play(-1,false);
        }else if(choice==2){
            bb_framework.g_diddyGame.m_sounds.p_Find("santa_merry_christmas1").p_Play(-1,false);
        }else if(choice==3){
            bb_framework.g_diddyGame.m_sounds.p_Find("santa_happy_holidays1").p_Play(-1,false);
        }
    }

    /**
     * With newGame true and an existing game (gameStart == 1), it clears the saved state and
     * builds a new player object. Only the two volume settings carry over, and that player is
     * saved. On the first game it just marks the player as started and saves. It always fades to
     * the map screen.
     */
    public final void p_StartGame(boolean newGame){
        if(newGame){
            c_Player p=c_Player.m_GetInstance();
            bb_functions.g_DebugPrint(">>>>> p.gameStart = "+String.valueOf(p.m_gameStart));
            if(p.m_gameStart==1){
                bb_app.g_SaveState("");
                int musicVolume=p.m_musicVolume;
                int soundVolume=p.m_soundVolume;
                p=new c_Player().m_Player_new();
                p.m_musicVolume=musicVolume;
                p.m_soundVolume=soundVolume;
                p.m_gameStart=1;
            }else{
                p.m_gameStart=1;
            }
            bb_functions.g_DebugPrint(">>>>> p.gameStart = "+String.valueOf(p.m_gameStart));
            p.p_Save();
        }
        p_FadeToScreen(c_MapScreen.m_GetInstance(),bb_framework.g_defaultFadeTime,true,true,true);
    }

    /**
     * The timer grows by m_timerSpeed times the frame delta. In stage 0 the speed is 0.02, so with
     * a delta of 1 per frame the fade from alpha 0 to 1 takes about 50 frames before the stage
     * advances and the timer resets.
     */
    public final void p_UpdateLogo(){
        m_timer=m_timer+m_timerSpeed*bb_framework.g_dt.m_delta;
        if(m_stage==0){
            m_timerSpeed=0.02f;
            if(m_timer<=1.0f){
                m_logoSmall.m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,m_timer);
            }else{
                m_stage+=1;
                m_timer=0.0f;
            }
        }else if(m_stage==2){
            if(!(m_timer<=1.0f)){
                m_stage+=1;
                m_timer=0.0f;
            }
        }
    }

    /**
     * Rocks a non-main promo between -1 and +1 rotation at 0.1 per delta unit, which is about 20
     * frames per sweep at a delta of 1. Both branches can run in one call, so a direction flip
     * takes effect immediately. Inactive buttons are left untouched.
     */
    public final void p_RotatePromo(c_SimpleButton button){
        if(button.m_active==0){
            return;
        }
        float speed=0.1f;
        float rotateMax=1.0f;
        if(m_promo2RotationStatus==1){
            button.m_rotation=button.m_rotation+bb_framework.g_dt.m_delta*speed;
            if(button.m_rotation>rotateMax){
                m_promo2RotationStatus=-1;
            }
        }
        if(m_promo2RotationStatus==-1){
            button.m_rotation=button.m_rotation-bb_framework.g_dt.m_delta*speed;
            if(button.m_rotation<-rotateMax){
                m_promo2RotationStatus=1;
            }
        }
    }

    /**
     * Same rocking as RotatePromo but starting in the opposite direction with its own flag, so the
     * main promo swings against the others.
     */
    public final void p_RotateMainPromo(c_SimpleButton button){
        if(button.m_active==0){
            return;
        }
        float speed=0.1f;
        float rotateMax=1.0f;
        if(m_mainPromoRotationStatus==1){
            button.m_rotation=button.m_rotation-bb_framework.g_dt.m_delta*speed;
            if(button.m_rotation<-rotateMax){
                m_mainPromoRotationStatus=-1;
            }
        }
        if(m_mainPromoRotationStatus==-1){
            button.m_rotation=button.m_rotation+bb_framework.g_dt.m_delta*speed;
            if(button.m_rotation>rotateMax){
                m_mainPromoRotationStatus=1;
            }
        }
    }

    public final void p_HideAd(){
        if(!bb_.g_game.m_disableAds){
            bb_.g_game.m_admobBanner.HideAdView();
        }
    }

    /**
     * Async events are pumped every frame before anything else. Each open layer then consumes the
     * frame and returns, so only the topmost active layer reacts to input.
     */
    public final void p_Update2(){
        c_SimpleButton button=null;
        bb_asyncevent.g_UpdateAsyncEvents();
        if(m_storeScreen.m_active){
            m_storeScreen.p_Update2();
            return;
        }
        // The confirmation dialog is updated even when hidden, but its buttons are checked only
        // while it is shown.
        m_areYouSureDialog.p_Update2();
        if(m_areYouSureDialog.m_show){
            // Yes either fades to the exit screen or starts the game, depending on which action
            // opened the dialog.
            if(m_areYouSureDialog.m_menu.p_Clicked("Yes")!=0){
                if(m_exitGame){
                    p_FadeToScreen(bb_framework.g_diddyGame.m_exitScreen,bb_framework.g_defaultFadeTime,true,true,true);
                }else{
                    p_StartGame(m_newGame);
                }
            }
            if(m_areYouSureDialog.m_menu.p_Clicked("No")!=0){
                m_exitGame=false;
                m_areYouSureDialog.m_show=false;
                return;
            }
            return;
        }
        m_continueDialog.p_Update2();
        if(m_continueDialog.m_show){
            // Choosing "new game" does not reset anything yet; it asks for confirmation first, and
            // the reset happens in StartGame after a Yes.
            if(m_continueDialog.m_menu.p_Clicked("new game")!=0){
                m_newGame=true;
                m_areYouSureDialog.m_show=true;
            }
            if(m_continueDialog.m_menu.p_Clicked("continue")!=0){
                m_newGame=false;
                p_StartGame(false);
            }
            if(m_continueDialog.m_menu.p_Clicked("Back")!=0){
                m_continueDialog.m_show=false;
            }
            return;
        }
        if(m_optionScreen.m_active){
            m_optionScreen.p_Update2();
            return;
        }
        if(m_helpScreen.m_active){
            m_helpScreen.p_Update2();
            return;
        }
        // Reached only when no overlay is open, so the logo fade and the title menu pause while
        // any dialog or sub-screen is showing.
        p_UpdateLogo();
        m_menu.p_Update2();
        // Key codes 49, 50 and 51 jump straight to the game screen, jump to the completion screen,
        // or clear the saved state.
        if(bb_input.g_KeyHit(49)!=0){
            p_FadeToScreen(c_GameScreen.m_GetInstance(),bb_framework.g_defaultFadeTime,true,true,true);
        }
        if(bb_input.g_KeyHit(50)!=0){
            p_FadeToScreen(c_GameCompleteScreen.m_GetInstance(),bb_framework.g_defaultFadeTime,true,true,true);
        }
        if(bb_input.g_KeyHit(51)!=0){
            bb_app.g_SaveState("");
            bb_functions.g_DebugPrint("Clearing SaveState");
        }
        // Every promo is rocked each frame, and rocking skips inactive buttons. Clicking promo 1
        // to 5 opens its store page in a browser.
        for(int i=1;i<=m_maxPromos;i=i+1){
            button=m_menu.p_FindButton("Promo"+String.valueOf(i));
            if(i!=m_promoteNumber){
                p_RotatePromo(button);
            }else{
                p_RotateMainPromo(button);
            }
            if(m_menu.p_Clicked("Promo"+String.valueOf(i))!=0){
                if(i==1){
                    bb_functions.g_LaunchBrowser("market://details?id=com.example.promogame1",true);
                }else if(i==2){
                    bb_functions.g_LaunchBrowser("market://details?id=com.example.promogame2",true);
                }else if(i==3){
                    bb_functions.g_LaunchBrowser("market://details?id=com.example.promogame3",true);
                }else if(i==4){
                    bb_functions.g_LaunchBrowser("market://details?id=com.example.promogame4",true);
                }else if(i==5){
                    bb_functions.g_LaunchBrowser("market://details?id=com.example.promogame5",true);
                }
            }
        }
        if(m_menu.p_Clicked("play")!=0){
            c_Player p=c_Player.m_GetInstance();
            // A player who has never started goes straight into a new game. Otherwise the continue
            // dialog offers a choice.
            if(p.m_gameStart==0){
                p_StartGame(true);
            }else{
                m_continueDialog.m_show=true;
            }
        }
        // The ad banner is hidden before options or help open. The store does not hide it.
        if(m_menu.p_Clicked("options")!=0){
            p_HideAd();
            m_optionScreen.p_Show();
        }
        if(m_menu.p_Clicked("help")!=0){
            p_HideAd();
            m_helpScreen.p_Show();
        }
        if(m_menu.p_Clicked("store")!=0){
            m_storeScreen.p_Show();
        }
        // Key code 27 and the exit button both route through the confirmation dialog instead of
        // leaving at once.
        if(bb_input.g_KeyHit(27)!=0 || m_menu.p_Clicked("exit")!=0){
            m_exitGame=true;
            m_areYouSureDialog.m_show=true;
        }
    }

    public final void p_Render(){
        bb_graphics.g_Cls(0.0f,0.0f,0.0f);
        // The background is drawn at 1.334 times its size in both directions from the top-left
        // corner.
        bb_graphics.g_DrawImage2(m_image,0.0f,0.0f,0.0f,1.334f,1.334f,0);
        m_logoSmall.p_Draw();
        m_menu.p_Draw();
        if(m_storeScreen.m_active){
            m_storeScreen.p_Render();
        }
        if(m_optionScreen.m_active){
            m_optionScreen.p_Render();
        }
        if(m_helpScreen.m_active){
            m_helpScreen.p_Render();
        }
        // The dialogs are drawn after every sub-screen, so they appear on top. Each dialog's Draw
        // is called every frame, whether or not it is shown.
        m_continueDialog.p_Draw();
        m_areYouSureDialog.p_Draw();
    }

    /**
     * Only the background image is discarded. The logo, menus and sub-screens stay loaded.
     */
    public final void p_Kill(){
        bb_std_lang.print("Killing titlescreen");
        m_image.p_Discard();
    }
}
