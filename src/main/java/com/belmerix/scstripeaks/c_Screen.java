/*
 * Base class for game screens. It holds a name, optional data layers and a back-screen name, and
 * drives screen changes together with the game's fade. FadeToScreen marks the target for auto
 * fade-in, stores it as the game's next screen and starts a fade-out. When that fade ends,
 * PostFadeOut kills this screen and calls PreStart on the next one. PreStart registers and loads
 * the screen, preloads its tagged assets, starts the fade-in and music, and finally hands over to
 * the subclass's Start2.
 */
package com.belmerix.scstripeaks;

abstract class c_Screen{
	String m_name="";
	c_DiddyDataLayers m_layers=null;
	/**
	 * Destination used by Back: "exit" means the game's exit screen, and an empty name makes Back
	 * do nothing.
	 */
	String m_backScreenName="";
	public final c_Screen m_Screen_new(String t_name){
		m_name=t_name;
		return this;
	}
	/**
	 * Set by FadeToScreen on the target screen and consumed once by PreStart.
	 */
	boolean m_autoFadeIn=false;
	float m_autoFadeInTime=50.0f;
	boolean m_autoFadeInSound=false;
	boolean m_autoFadeInMusic=false;
	public void p_Load(){
	}
	public abstract void p_Start2();
	/**
	 * Music started by PreStart when non-empty; musicFlag is passed straight to MusicPlay.
	 */
	String m_musicPath="";
	int m_musicFlag=0;
	public final void p_PreStart(){
		c_KeyEnumerator2 t_;
		c_KeyEnumerator4 t_2;
		bb_functions.g_DebugPrint("Screen - PreStart - "+m_name);
		// Registers the screen by name and makes it current before loading, so the code below and
		// the subclass's Start2 run with this screen current.
		bb_framework.g_diddyGame.m_screens.p_Set2(m_name,this);
		bb_framework.g_diddyGame.m_currentScreen=this;
		// Load runs before the preload loops, so any image or sound entries it adds to the game's
		// maps for this screen are picked up below.
		p_Load();
		t_=bb_framework.g_diddyGame.m_images.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_key=t_.p_NextObject();
			c_GameImage t_i=bb_framework.g_diddyGame.m_images.p_Get(t_key);
			// The screen-name match ignores case, so an image tagged "Game" preloads for a screen
			// named "GAME"; untagged or non-preload images are skipped.
			if(t_i.m_preLoad && t_i.m_screenName.toUpperCase().compareTo(m_name.toUpperCase())==0){
				// Entries with more than one frame load as an animation strip using their stored
				// frame width, height and count; the rest load as single images.
				if(t_i.m_frames>1){
					t_i.p_LoadAnim(t_i.m_path,t_i.m_w,t_i.m_h,t_i.m_frames,null,t_i.m_midhandle,t_i.m_readPixels,t_i.m_maskRed,t_i.m_maskGreen,t_i.m_maskBlue,false,t_i.m_screenName);
				}else{
					t_i.p_Load2(t_i.m_path,t_i.m_midhandle,t_i.m_readPixels,t_i.m_maskRed,t_i.m_maskGreen,t_i.m_maskBlue,false,t_i.m_screenName,false);
				}
			}
		}
		t_2=bb_framework.g_diddyGame.m_sounds.p_Keys().p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			String t_key2=t_2.p_NextObject();
			c_GameSound t_i2=bb_framework.g_diddyGame.m_sounds.p_Get(t_key2);
			if(t_i2.m_preLoad && t_i2.m_screenName.toUpperCase().compareTo(m_name.toUpperCase())==0){
				t_i2.p_Load4(t_i2.m_path,false,t_i2.m_screenName);
			}
		}
		bb_framework.g_diddyGame.p_ResetDelta();
		if(m_autoFadeIn){
			// The flag is cleared before starting, so a later PreStart of this screen fades in
			// again only if FadeToScreen sets the flag anew.
			m_autoFadeIn=false;
			// The fade-in keeps the fade's existing allowScreenUpdate value instead of taking a
			// new one.
			bb_framework.g_diddyGame.m_screenFade.p_Start3(m_autoFadeInTime,false,m_autoFadeInSound,m_autoFadeInMusic,bb_framework.g_diddyGame.m_screenFade.m_allowScreenUpdate);
		}
		if(m_musicPath.compareTo("")!=0){
			bb_framework.g_diddyGame.p_MusicPlay(m_musicPath,m_musicFlag);
		}
		// Start2 runs last, after assets, fade and music have been set up.
		p_Start2();
	}
	public abstract void p_Update2();
	public abstract void p_Render();
	/**
	 * Draws layers at offset 0,0 and stops at the first layer whose index is 0 or more. Background
	 * layers must therefore come first in layer order; a negative-index layer placed after that
	 * point is never drawn here.
	 */
	public final void p_RenderBackgroundLayers(){
		c_Enumerator t_;
		if(m_layers!=null){
			t_=m_layers.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_DiddyDataLayer t_layer=t_.p_NextObject();
				if(t_layer.m_index<0){
					t_layer.p_Render2(0.0f,0.0f);
				}else{
					break;
				}
			}
		}
	}
	public final void p_ExtraRender(){
	}
	/**
	 * Unlike the background pass, this scans the whole list and draws every layer whose index is 0
	 * or more.
	 */
	public final void p_RenderForegroundLayers(){
		c_Enumerator t_;
		if(m_layers!=null){
			t_=m_layers.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_DiddyDataLayer t_layer=t_.p_NextObject();
				if(t_layer.m_index>=0){
					t_layer.p_Render2(0.0f,0.0f);
				}
			}
		}
	}
	public void p_DebugRender(){
	}
	public void p_Kill(){
	}
	/**
	 * Invoked by the fade when a fade-out ends. Kill runs on this screen before the next screen's
	 * PreStart, and the game's nextScreen must already be set, as FadeToScreen does.
	 */
	public final void p_PostFadeOut(){
		bb_functions.g_DebugPrint("Screen:PostFadeOut of screen "+m_name);
		p_Kill();
		bb_functions.g_DebugPrint("Screen:PostFadeOut prestarting of screen "+bb_framework.g_diddyGame.m_nextScreen.m_name);
		bb_framework.g_diddyGame.m_nextScreen.p_PreStart();
	}
	public final void p_PostFadeIn(){
	}
	public final void p_Suspend(){
	}
	public final void p_Resume(){
	}
	boolean m_hiding=false;
	boolean m_active=false;
	public final void p_OnTouchHit(int t_x,int t_y,int t_pointer){
	}
	public final void p_OnTouchClick(int t_x,int t_y,int t_pointer){
	}
	float m_timer=.0f;
	public final void p_OnTouchFling(int t_releaseX,int t_releaseY,float t_velocityX,float t_velocityY,float t_velocitySpeed,int t_pointer){
	}
	public final void p_OnTouchReleased(int t_x,int t_y,int t_pointer){
	}
	public final void p_OnTouchDragged(int t_x,int t_y,int t_dx,int t_dy,int t_pointer){
	}
	public final void p_OnTouchLongPress(int t_x,int t_y,int t_pointer){
	}
	public final void p_OnAnyKeyHit(){
	}
	public final void p_OnKeyHit(int t_key){
	}
	public final void p_OnAnyKeyDown(){
	}
	public final void p_OnKeyDown(int t_key){
	}
	public final void p_OnAnyKeyReleased(){
	}
	public final void p_OnKeyReleased(int t_key){
	}
	public final void p_OnMouseHit(int t_x,int t_y,int t_button){
	}
	public final void p_OnMouseDown(int t_x,int t_y,int t_button){
	}
	public final void p_OnMouseReleased(int t_x,int t_y,int t_button){
	}
	float m_timerSpeed=0.08f;
	float m_alphaText=.0f;
	float m_alpha=.0f;
	/**
	 * Does nothing while a fade is running, so a second request cannot replace the pending next
	 * screen.
	 */
	public final void p_FadeToScreen(c_Screen t_screen,float t_fadeTime,boolean t_fadeSound,boolean t_fadeMusic,boolean t_allowScreenUpdate){
		if(!bb_framework.g_diddyGame.m_screenFade.m_active){
			if(t_screen==null){
				t_screen=bb_framework.g_diddyGame.m_exitScreen;
			}
			// The target's PreStart reads these values to start its fade-in with the same time and
			// the same sound and music choices.
			t_screen.m_autoFadeIn=true;
			t_screen.m_autoFadeInTime=t_fadeTime;
			t_screen.m_autoFadeInSound=t_fadeSound;
			t_screen.m_autoFadeInMusic=t_fadeMusic;
			bb_framework.g_diddyGame.m_nextScreen=t_screen;
			bb_framework.g_diddyGame.m_screenFade.p_Start3(t_fadeTime,true,t_fadeSound,t_fadeMusic,t_allowScreenUpdate);
			bb_functions.g_DebugPrint("Screen: FadeToScreen - nextScreen = "+t_screen.m_name);
		}
	}
	/**
	 * "exit" fades to the exit screen using the default fade time and ignores the given fade
	 * arguments. An empty name does nothing. Any other name is looked up and faded to only if it
	 * is found.
	 */
	public final void p_Back(float t_fadeTime,boolean t_fadeSound,boolean t_fadeMusic,boolean t_allowScreenUpdate){
		c_Screen t_scr;
		if(m_backScreenName.compareTo("exit")==0){
			p_FadeToScreen(null,bb_framework.g_defaultFadeTime,false,false,true);
		}else{
			if(m_backScreenName.length()!=0){
				t_scr=bb_framework.g_diddyGame.m_screens.p_Find(m_backScreenName);
				if(t_scr!=null){
					p_FadeToScreen(t_scr,t_fadeTime,t_fadeSound,t_fadeMusic,t_allowScreenUpdate);
				}
			}
		}
	}
}
