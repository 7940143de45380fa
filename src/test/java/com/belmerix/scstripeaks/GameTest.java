package com.belmerix.scstripeaks;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;

/** Starts MonkeyGame under Robolectric and plays it: frames, taps at virtual coordinates, keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w1366dp-h768dp-land-mdpi")
public abstract class GameTest{
	ActivityController<MonkeyGame> ctl;
	MonkeyGame act;

	/** A new process: the singletons go, as they would on Android. */
	void start() throws Exception{
		for(Class<?> c : new Class<?>[]{c_TitleScreen.class,c_MapScreen.class,c_GameScreen.class,c_StoreScreen.class,c_HelpScreen.class,
				c_CreditScreen.class,c_LevelCompleteScreen.class,c_OptionsScreen.class,c_GameCompleteScreen.class,c_Player.class}){
			c.getDeclaredField("m_instance").set(null,null);
		}
		BBMonkeyStore.paid=false;
		ctl=Robolectric.buildActivity(MonkeyGame.class).setup();
		act=ctl.get();
		frames(60);
	}

	/** The Activity created anew in the same process. */
	void restart(){
		ctl.pause().stop().destroy();
		ctl=Robolectric.buildActivity(MonkeyGame.class).setup();
		act=ctl.get();
		frames(60);
	}

	/** Each frame starts a fresh legacy canvas history, which would otherwise grow and slow every frame. */
	void frames(int n){
		for(int i=0;i<n;i++){
			if(Shadow.extract(bb_graphics.g_canvas) instanceof ShadowLegacyCanvas) ((ShadowLegacyCanvas)Shadow.extract(bb_graphics.g_canvas)).resetCanvasHistory();
			ShadowLooper.idleMainLooper(17,MILLISECONDS);
		}
	}

	void touch(int action,float x,float y){
		View v=act.findViewById(R.id.gameView);
		long t=SystemClock.uptimeMillis();
		MotionEvent e=MotionEvent.obtain(t,t,action,x*v.getWidth()/1366f,y*v.getHeight()/768f,0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	void tap(float x,float y){
		touch(MotionEvent.ACTION_DOWN,x,y);
		frames(1);
		touch(MotionEvent.ACTION_UP,x,y);
		frames(30);
	}

	/** Taps the middle of a menu's button, as a player would. */
	void tap(c_SimpleMenu menu,String name){
		c_SimpleButton b=menu.p_FindButton(name);
		tap(b.m_x+b.m_image.m_w2,b.m_y+b.m_image.m_h2);
	}

	void key(int code){
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,code));
		frames(1);
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,code));
		frames(30);
	}

	c_Screen screen(){
		return bb_framework.g_diddyGame.m_currentScreen;
	}
}
