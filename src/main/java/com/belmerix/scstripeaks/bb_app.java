// Application services: assets, clock, saved state, ending the app, opening URLs.
package com.belmerix.scstripeaks;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class bb_app{
	/**
	 * Set by MonkeyGame.onCreate; every asset, preference and intent call here goes through it.
	 */
	static MonkeyGame g_activity;
	static long g_start;
	static String g_LoadString(String t_path){
		try(InputStream t_in=g_activity.getAssets().open(t_path)){
			return new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			// A missing or unreadable asset gives an empty string rather than an error.
			return "";
		}
	}
	static int g_Millisecs(){
		// Milliseconds since the Activity was created.
		return (int)(SystemClock.uptimeMillis()-g_start);
	}
	static int g_SaveState(String t_state){
		// Mode 0 is the private preference file of this Activity; commit writes before returning.
		g_activity.getPreferences(0).edit().putString("state",t_state).commit();
		return 0;
	}
	static String g_LoadState(){
		// An empty string means nothing was saved yet.
		return g_activity.getPreferences(0).getString("state","");
	}
	static int g_EndApp(){
		g_activity.finish();
		return 0;
	}
	static int g_OpenUrl(String t_url){
		g_activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_url)));
		return 0;
	}
	/**
	 * The frame bitmap's size, 1366x768, not the physical screen's.
	 */
	static int g_DeviceWidth(){
		return bb_graphics.g_bitmap.getWidth();
	}
	static int g_DeviceHeight(){
		return bb_graphics.g_bitmap.getHeight();
	}
}
