/*
 * Drives the map screen through the shared GameTest helpers (start, tap, frames, screen). Each
 * test writes progress on the player singleton and saves it before opening the map. It then finds
 * markers by id, taps them, and checks dialog state, player fields and the current screen. Marker
 * images are compared by identity with images looked up by name in the framework's image store.
 * The last test loads the levels and checks that each marker's unlock cost matches
 * json/levels.json.
 */
package com.belmerix.scstripeaks;

import static org.junit.Assert.*;
import android.view.KeyEvent;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The map: marker states, round and unlock dialogs, the way back to the title; the unlock cost. */
public class MapTest extends GameTest{
	c_MapScreen map(){return c_MapScreen.m_GetInstance();}

	/**
	 * Linear search of the map's marker list by id, returning null when no marker has that id, so
	 * tapMarker with an unknown id ends in a NullPointerException.
	 */
	c_MapMarker marker(int id){
		c_Enumerator19 e=map().m_markerList.p_ObjectEnumerator();
		while(e.p_HasNext()){c_MapMarker m=e.p_NextObject(); if(m.m_id==id) return m;}
		return null;
	}

	/**
	 * Taps the marker's own coordinates, so the test keeps working if markers move on the map.
	 */
	void tapMarker(int id){tap(marker(id).m_x,marker(id).m_y);}

	/**
	 * Images are looked up by name so that markers can be checked with assertSame against the
	 * exact image object the game assigned.
	 */
	c_GameImage img(String n){return bb_framework.g_diddyGame.m_images.p_Find2(n,false);}

	@Test
	public void markersShowStateAndUnlockBuysAndSaves() throws Exception{
		start();
		c_Player p=c_Player.m_GetInstance();
		// progress of a player who finished levels 1 (all 30 snowflakes) and 2 (29): 59 snowflakes, level 3 to buy
		for(int i=0;i<20;i++) p.m_roundNoOfStars[i]=3;
		// Lowering the last round of level 2 to 2 stars gives 19×3+2=59 snowflakes, and it is also
		// why marker 2 shows the not-all-stars image.
		p.m_roundNoOfStars[19]=2;
		// levelBought is indexed by level minus one (buying marker 3 sets index 2 below), so this
		// marks level 2 as bought; the save lets the map read this state.
		p.m_levelBought[1]=1; p.m_unlockedLevel=3; p.m_level=3; p.p_Save();
		tap(c_TitleScreen.m_GetInstance().m_menu,"Play");
		frames(30);
		assertSame(map(),screen());
		assertSame(img("completemarker"),marker(1).m_image);
		assertSame(img("completemarkernotallstars"),marker(2).m_image);
		assertSame(img("canbuymarker"),marker(3).m_image);
		assertSame(img("markerlocked"),marker(4).m_image);
		tapMarker(3);
		c_SimpleDialog u=map().m_unlockDialog;
		assertTrue(u.m_show);
		assertEquals("Unlock "+marker(3).m_name,u.m_title);
		// The cost of 44 is below the 59 available, so Unlock is enabled and the purchase goes
		// through.
		assertEquals("Snowflakes to Unlock: 44",u.m_text);
		assertEquals("Available: 59 Snowflakes",u.m_text1);
		tap(u.m_menu,"Unlock");
		assertFalse(u.m_show);
		assertEquals(1,p.m_levelBought[2]);
		assertSame(img("marker"),marker(3).m_image);
		c_SimpleDialog r=map().m_roundDialog;
		assertTrue(r.m_show);
		assertEquals(marker(3).m_name,r.m_text);
		tap(r.m_menu,"1");
		frames(30);
		c_GameScreen g=c_GameScreen.m_GetInstance();
		assertSame(g,screen());
		assertEquals(marker(3).m_name,g.m_levelName);
		assertEquals(3,p.m_level);
		assertEquals(1,p.m_round);
		// After start() runs again, the purchase must still be set.
		start();
		assertEquals(1,c_Player.m_GetInstance().m_levelBought[2]);
	}

	@Test
	public void roundsLockedUnlockRefusedAndWayBackToTitle() throws Exception{
		start();
		c_Player p=c_Player.m_GetInstance();
		// round 2 of level 1 reached, level 2 (cost 21) open to buy with no snowflakes
		p.m_roundUnlocked[1]=1; p.m_unlockedLevel=2; p.p_Save();
		c_TitleScreen t=c_TitleScreen.m_GetInstance();
		tap(t.m_menu,"Play");
		frames(30);
		c_SimpleDialog u=map().m_unlockDialog,r=map().m_roundDialog;
		tapMarker(3);
		// Marker 3 lies past unlockedLevel, so tapping it opens neither dialog.
		assertFalse(u.m_show||r.m_show);
		tapMarker(2);
		assertTrue(u.m_show);
		assertTrue(u.m_menu.p_FindButton("Unlock").m_disabled);
		// A tap on the disabled Unlock button must leave the dialog open and buy nothing.
		tap(u.m_menu,"Unlock");
		assertTrue(u.m_show);
		assertEquals(0,p.m_levelBought[1]);
		tap(u.m_menu,"Back");
		assertFalse(u.m_show);
		tapMarker(1);
		assertTrue(r.m_show);
		assertFalse(r.m_menu.p_FindButton("2").m_disabled);
		assertTrue(r.m_menu.p_FindButton("3").m_disabled);
		// Round 3 is still locked, so tapping it must keep the map as the current screen.
		tap(r.m_menu,"3");
		assertSame(map(),screen());
		tap(r.m_menu,"Back");
		assertFalse(r.m_show);
		tap(map().m_menu,"Exit");
		frames(30);
		assertSame(t,screen());
		// Leaving the map has left a save behind, so Play now asks to continue first.
		tap(t.m_menu,"Play");
		tap(t.m_continueDialog.m_menu,"Continue");
		frames(30);
		assertSame(map(),screen());
		key(KeyEvent.KEYCODE_BACK);
		frames(30);
		assertSame(t,screen());
	}

	@Test
	public void unlockCostMatchesLevelsJson() throws Exception{
		start();
		// The levels are loaded explicitly so that every marker's cost is set before it is
		// compared.
		map().p_LoadLevels();
		JSONArray a=new JSONObject(bb_app.g_LoadString("json/levels.json")).getJSONObject("levels").getJSONArray("level");
		assertEquals(48,a.length());
		for(int i=0;i<a.length();i++){
			JSONObject o=a.getJSONObject(i);
			// The level id is the failure message, so a mismatch names the level.
			assertEquals(o.getString("id"),o.getInt("unlocklevelsamount"),marker(o.getInt("id")).m_unlockLevelsAmount);
		}
	}
}
