// Keys and the first touch (as mouse button 0, key 1), queued by the Activity and view and applied once an update.
package com.belmerix.scstripeaks;

import java.util.ArrayList;
import java.util.Arrays;

final class bb_input{
	/**
	 * Each event is {key, down as 1 or 0, x, y}; key events carry x and y of 0.
	 */
	static ArrayList<float[]> g_events=new ArrayList<float[]>();
	static int[] g_down=new int[256];
	static int[] g_hits=new int[256];
	static float g_mouseX;
	static float g_mouseY;
	static int g_PostEvent(int t_key,int t_down,float t_x,float t_y){
		g_events.add(new float[]{t_key,t_down,t_x,t_y});
		return 0;
	}
	static int g_Update(){
		// Hits count only the presses applied in this update.
		Arrays.fill(g_hits,0);
		for(float[] t_e:g_events){
			int t_key=(int)t_e[0];
			int t_down=(int)t_e[1];
			// Only touch events, key 1, move the pointer.
			if(t_key==1){
				g_mouseX=t_e[2];
				g_mouseY=t_e[3];
			}
			// A hit is an up-to-down change: down, up, down within one frame gives 2 hits, and a
			// MOVE after down gives none.
			if(t_down>g_down[t_key]){
				g_hits[t_key]+=1;
			}
			g_down[t_key]=t_down;
		}
		g_events.clear();
		return 0;
	}
	static int g_KeyHit(int t_key){
		return g_hits[t_key];
	}
	static float g_MouseX(){
		return g_mouseX;
	}
	static float g_MouseY(){
		return g_mouseY;
	}
	static int g_MouseHit(int t_button){
		return g_hits[1+t_button];
	}
	static int g_FlushKeys(){
		Arrays.fill(g_hits,0);
		// Drops queued key events but keeps touches, so the pointer and held state stay current.
		g_events.removeIf(t_e->t_e[0]!=1.0f);
		return 0;
	}
}
