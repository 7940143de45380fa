// The Activity: creates the game and drives its frames at 60 Hz from the main looper.
package com.belmerix.scstripeaks;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

public class MonkeyGame extends Activity implements Runnable{
	/**
	 * Posting to the main looper runs every frame on the UI thread, the same thread that delivers
	 * key and touch callbacks.
	 */
	final Handler m_handler=new Handler(Looper.getMainLooper());
	MonkeyView m_view;
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		bb_app.g_activity=this;
		// Time zero for bb_app.g_Millisecs.
		bb_app.g_start=SystemClock.uptimeMillis();
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.main);
		m_view=(MonkeyView)findViewById(R.id.gameView);
		// The game must exist before the first frame, since run() calls bb_framework.g_diddyGame.
		new c_MyGame().m_MyGame_new().p_OnCreate();
		p_Frames(true);
	}
	final void p_Frames(boolean t_on){
		// Clearing first keeps a single frame chain: onCreate and then onResume both switch frames
		// on, and without this two chains would run.
		m_handler.removeCallbacks(this);
		if(t_on){
			// Integer division gives 16 ms, about 62 frames a second.
			m_handler.postDelayed(this,1000/60);
		}
	}
	public void run(){
		// Rescheduling before the work keeps the chain going and counts the work time inside the
		// 16 ms.
		m_handler.postDelayed(this,1000/60);
		// Input queued since the last frame is applied before the update reads it.
		bb_input.g_Update();
		bb_framework.g_diddyGame.p_OnUpdate();
		bb_graphics.g_BeginRender();
		bb_framework.g_diddyGame.p_OnRender();
		// Asks the view to redraw, which shows the newly rendered bitmap.
		m_view.invalidate();
	}
	protected void onPause(){
		super.onPause();
		p_Frames(false);
		bb_framework.g_diddyGame.p_OnSuspend();
	}
	protected void onResume(){
		super.onResume();
		p_Frames(true);
		bb_framework.g_diddyGame.p_OnResume();
	}
	/**
	 * Maps an Android key code to the game's key code, or 0 for keys the game ignores; KEYCODE_2,
	 * for example, gives 49+1 = 50.
	 */
	static int g_Key(int t_code){
		switch(t_code){
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_ESCAPE:
			return 27;
		case KeyEvent.KEYCODE_SPACE:
			return 32;
		case KeyEvent.KEYCODE_DPAD_UP:
			return 38;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return 40;
		case KeyEvent.KEYCODE_1:
		case KeyEvent.KEYCODE_2:
		case KeyEvent.KEYCODE_3:
			return 49+t_code-KeyEvent.KEYCODE_1;
		}
		return 0;
	}
	public boolean onKeyDown(int t_code,KeyEvent t_e){
		// Mapped keys, Back among them, are consumed here, so Android's default handling never
		// sees them.
		return p_Key(t_code,1)||super.onKeyDown(t_code,t_e);
	}
	public boolean onKeyUp(int t_code,KeyEvent t_e){
		return p_Key(t_code,0)||super.onKeyUp(t_code,t_e);
	}
	final boolean p_Key(int t_code,int t_down){
		int t_key=g_Key(t_code);
		if(t_key!=0){
			bb_input.g_PostEvent(t_key,t_down,0,0);
		}
		return t_key!=0;
	}
}
