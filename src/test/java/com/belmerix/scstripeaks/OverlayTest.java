/*
 * Walks through the overlay screens and dialogs reached from the title, the map and a round. After
 * each one it checks that every shown button had its label drawn. drawn() reads the legacy canvas
 * shadow's text history, which is why the class runs in LEGACY graphics mode. round() and finish()
 * carry a new game from the title into round 1 and on to level complete. The tests also check
 * banner visibility, the interstitial count, volume steps and their persistence, help paging,
 * coin-priced store items, and billed items before and after payment succeeds.
 */
package com.belmerix.scstripeaks;

import static org.junit.Assert.*;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Store, options, credits, help, ads, and every menu button's text. */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class OverlayTest extends GameTest{
	/** The texts drawn in one frame. */
	List<String> drawn(){
		// A frame is drawn first so that the current screen's texts are in the canvas history; the
		// caller only tests whether a text is present.
		frames(1);
		ShadowLegacyCanvas c=Shadow.extract(bb_graphics.g_canvas);
		List<String> l=new ArrayList<>();
		for(int i=0;i<c.getTextHistoryCount();i++) l.add(c.getDrawnTextEvent(i).text);
		return l;
	}

	/** Every shown button of the menu gets its text drawn (a locked round is disabled and has none). */
	void texts(c_SimpleMenu m){
		List<String> d=drawn();
		for(c_Enumerator9 e=m.p_ObjectEnumerator();e.p_HasNext();){
			c_SimpleButton b=(c_SimpleButton)e.p_NextObject();
			// Inactive buttons and disabled ones with empty text are skipped; every other button
			// must have non-empty text that was drawn, and its name is the failure message.
			if(b.m_active!=0 && !(b.m_disabled && b.m_text.isEmpty())) assertTrue(b.m_name,!b.m_text.isEmpty() && d.contains(b.m_text));
		}
	}

	boolean banner(){
		// Reads the showing flag on the game's banner object, which the tests expect to be true on
		// the title and false on options, help and in a round.
		return bb_.g_game.m_admobBanner.showing;
	}

	/** Title, Play (a new game), the map's Play, round 1; the tutorial's OK when it shows. */
	c_GameScreen round(){
		c_TitleScreen t=c_TitleScreen.m_GetInstance();
		texts(t.m_menu);
		tap(t.m_menu,"Play");
		frames(30);
		c_MapScreen m=c_MapScreen.m_GetInstance();
		texts(m.m_menu);
		tap(m.m_menu,"Play");
		texts(m.m_roundDialog.m_menu);
		tap(m.m_roundDialog.m_menu,"1");
		frames(60);
		c_GameScreen g=c_GameScreen.m_GetInstance();
		assertSame(g,screen());
		if(g.m_tutorialDialog.m_show){
			texts(g.m_tutorialDialog.m_menu);
			tap(g.m_tutorialDialog.m_menu,"OK");
		}
		return g;
	}

	/** Turns the deck until it is empty, then Finish. */
	c_LevelCompleteScreen finish(c_GameScreen g){
		c_Deck d=g.m_level.m_deck;
		// At most 60 taps, so a deck that never empties still ends the loop and then fails the
		// assertion below.
		for(int i=0;i<60 && d.m_cards.p_Count()>0;i++) tap(d.m_x,d.m_y);
		assertEquals(0,d.m_cards.p_Count());
		texts(g.m_menu);
		tap(g.m_menu,"FINISH");
		c_LevelCompleteScreen l=c_LevelCompleteScreen.m_GetInstance();
		assertTrue(l.m_active);
		frames(60);
		texts(l.m_menu);
		return l;
	}

	@Test
	public void optionsFromTitle() throws Exception{
		start();
		c_TitleScreen t=c_TitleScreen.m_GetInstance();
		assertTrue(banner());
		tap(t.m_menu,"Options");
		c_OptionsScreen o=c_OptionsScreen.m_GetInstance();
		assertTrue(o.m_active);
		assertFalse(banner());
		texts(o.m_menu);
		c_Player p=c_Player.m_GetInstance();
		tap(o.m_menu,"musicUp");
		// A single musicUp already reads 100; one musicDown then gives 100−10=90.
		assertEquals(100,p.m_musicVolume);
		tap(o.m_menu,"musicDown");
		tap(o.m_menu,"soundDown");
		tap(o.m_menu,"soundDown");
		assertEquals(90,p.m_musicVolume);
		assertEquals(80,p.m_soundVolume);
		// The player's 0–100 percentages reach the audio layer as gains from 0 to 1: 90 becomes
		// 0.9 for music and 80 becomes 0.8 on every sound channel.
		assertEquals(0.9f,bb_audio.g_musicVolume,1e-6);
		for(float v:bb_audio.g_volumes) assertEquals(0.8f,v,1e-6);
		tap(o.m_menu,"Credits");
		c_CreditScreen c=c_CreditScreen.m_GetInstance();
		assertTrue(c.m_active);
		texts(c.m_menu);
		List<String> d=drawn();
		// Reads the credits asset with org.json, apart from the game's own JSON reader, so every
		// title and name in the file must have been drawn.
		JSONArray a=new JSONObject(new String(act.getAssets().open("json/credits.json").readAllBytes())).getJSONObject("text").getJSONObject("credits").getJSONArray("credit");
		assertTrue(a.length()>0);
		for(int i=0;i<a.length();i++){
			assertTrue(d.contains(a.getJSONObject(i).getString("title")));
			assertTrue(d.contains(a.getJSONObject(i).getString("name")));
		}
		tap(c.m_menu,"Back");
		frames(30);
		assertFalse(c.m_active);
		assertTrue(o.m_active);
		tap(o.m_menu,"Back");
		frames(30);
		assertFalse(o.m_active);
		assertTrue(banner());
		tap(t.m_menu,"Options");
		// Quit on options opened from the title finishes the activity; opened from a round, it
		// goes back to the title instead, as the next test shows.
		tap(o.m_menu,"Quit");
		frames(60);
		assertTrue(act.isFinishing());
		c_Player.m_instance=null; // the player as a new process reads it
		restart();
		p=c_Player.m_GetInstance();
		assertEquals(90,p.m_musicVolume);
		assertEquals(80,p.m_soundVolume);
		// The loaded percentages are also passed on to the framework's volume fields.
		assertEquals(90,bb_framework.g_diddyGame.m_musicVolume);
		assertEquals(80,bb_framework.g_diddyGame.m_soundVolume);
	}

	@Test
	public void optionsFromRoundQuitsToTitle() throws Exception{
		start();
		c_GameScreen g=round();
		assertFalse(banner());
		texts(g.m_menu);
		tap(g.m_menu,"Options");
		c_OptionsScreen o=c_OptionsScreen.m_GetInstance();
		assertTrue(o.m_active);
		tap(o.m_menu,"Quit");
		frames(60);
		assertSame(c_TitleScreen.m_GetInstance(),screen());
		assertFalse(act.isFinishing());
		assertTrue(banner());
	}

	@Test
	public void helpPagesStayWithinThree() throws Exception{
		start();
		tap(c_TitleScreen.m_GetInstance().m_menu,"Help");
		c_HelpScreen h=c_HelpScreen.m_GetInstance();
		assertTrue(h.m_active);
		assertFalse(banner());
		texts(h.m_menu);
		// Expected page after each step: moveBack on page 0 stays at 0 and moveForward on page 2
		// stays at 2, so the page stays within 0..2 and is drawn as "Page n/3".
		int[] want={0,1,2,2,1,0,0};
		String[] steps={"moveBack","moveForward","moveForward","moveForward","moveBack","moveBack","moveBack"};
		for(int i=0;i<steps.length;i++){
			tap(h.m_menu,steps[i]);
			assertEquals(steps[i]+i,want[i],h.m_page);
			assertTrue(drawn().contains("Page "+(want[i]+1)+"/3"));
		}
		tap(h.m_menu,"Back");
		frames(30);
		assertFalse(h.m_active);
		assertTrue(banner());
	}

	@Test
	public void interstitialEverySecondMoveFromLevelComplete() throws Exception{
		start();
		c_GameScreen g=round();
		BBAdmobInterstitial ad=bb_.g_game.m_admobInterstitial;
		c_LevelCompleteScreen l=finish(g);
		// The first move out of level complete (OK, back into the round) shows no interstitial;
		// the second (MAP) shows one, so the count goes 0 then 1.
		tap(l.m_menu,"OK");
		frames(60);
		assertSame(g,screen());
		assertEquals(0,ad.shown);
		l=finish(g);
		tap(l.m_menu,"MAP");
		frames(60);
		assertSame(c_MapScreen.m_GetInstance(),screen());
		assertEquals(1,ad.shown);
	}

	int[] owned(c_Player p){
		// The order matches the items and price arrays in storeItemsCostTheirPrice.
		return new int[]{p.m_hasCleaver,p.m_hasPepperGrinder,p.m_hasSpoon,p.m_hasUndo,p.m_hasWildCard};
	}

	c_StoreScreen store(){
		tap(c_TitleScreen.m_GetInstance().m_menu,"Store");
		c_StoreScreen s=c_StoreScreen.m_GetInstance();
		assertTrue(s.m_active);
		texts(s.m_menu);
		texts(s.m_itemMenu);
		return s;
	}

	@Test
	public void storeItemsCostTheirPrice() throws Exception{
		start();
		c_StoreScreen s=store();
		c_SimpleDialog d=s.m_buyDialog;
		c_Player p=c_Player.m_GetInstance();
		String[] items={"Cleaver","Pepper","Spoon","Undo","Wild"};
		int[] price={700,450,100,25,800};
		for(int i=0;i<items.length;i++){
			int n=owned(p)[i];
			p.m_score=price[i]-1; // coins earned over many rounds
			p.p_Save();
			tap(s.m_itemMenu,items[i]);
			assertTrue(d.m_show);
			texts(d.m_menu);
			// One coin short of the price disables Buy, and tapping it changes neither the item
			// count nor the score.
			assertTrue(d.m_menu.p_FindButton("Buy").m_disabled);
			tap(d.m_menu,"Buy");
			assertTrue(d.m_show);
			assertEquals(n,owned(p)[i]);
			assertEquals(price[i]-1,p.m_score);
			tap(d.m_menu,"Back");
			assertFalse(d.m_show);
			// With exactly the price in hand, a purchase adds one of the item and leaves a score
			// of 0.
			p.m_score=price[i];
			p.p_Save();
			tap(s.m_itemMenu,items[i]);
			assertFalse(d.m_menu.p_FindButton("Buy").m_disabled);
			tap(d.m_menu,"Buy");
			assertFalse(d.m_show);
			assertEquals(items[i],n+1,owned(p)[i]);
			assertEquals(items[i],0,p.m_score);
		}
	}

	@Test
	public void appStoreItemsGoThroughBilling() throws Exception{
		start();
		c_StoreScreen s=store();
		c_SimpleDialog d=s.m_buyDialog;
		c_Player p=c_Player.m_GetInstance();
		c_SimpleButton r=s.m_itemMenu.p_FindButton("Remove Ads");
		assertTrue(bb_.g_game.m__store.p_IsOpen());
		for(String item:new String[]{"Coins","Remove Ads"}){
			// Before paid is set, Buy on a billed item closes the dialog but grants nothing: the
			// score stays 0, ads stay on and Remove Ads stays enabled.
			tap(s.m_itemMenu,item);
			assertFalse(d.m_menu.p_FindButton("Buy").m_disabled);
			tap(d.m_menu,"Buy");
			assertFalse(d.m_show);
		}
		tap(s.m_menu,"Restore Purchases");
		assertEquals(0,p.m_score);
		assertFalse(bb_.g_game.m_disableAds);
		assertTrue(banner());
		assertFalse(r.m_disabled);
		// Once paid is set, the same purchases take effect: the score becomes AmountOfCoins, and
		// Remove Ads turns off the banner and disables its own button.
		BBMonkeyStore.paid=true;
		tap(s.m_itemMenu,"Coins");
		tap(d.m_menu,"Buy");
		assertEquals(c_StoreScreen.m_AmountOfCoins,p.m_score);
		assertTrue(p.m_score>0);
		assertTrue(banner());
		tap(s.m_itemMenu,"Remove Ads");
		tap(d.m_menu,"Buy");
		assertTrue(bb_.g_game.m_disableAds);
		assertFalse(banner());
		assertTrue(r.m_disabled);
		assertEquals(100f,r.m_sprite.m_red,0f);
		// With ads already removed, tapping Remove Ads opens no buy dialog.
		tap(s.m_itemMenu,"Remove Ads");
		assertFalse(d.m_show);
	}

	/** The dialogs the tests above do not open: are-you-sure, unlock, continue. */
	@Test
	public void dialogButtonsShowTheirText() throws Exception{
		start();
		c_TitleScreen t=c_TitleScreen.m_GetInstance();
		tap(t.m_menu,"Exit");
		assertTrue(t.m_areYouSureDialog.m_show);
		texts(t.m_areYouSureDialog.m_menu);
		tap(t.m_areYouSureDialog.m_menu,"No");
		c_Player p=c_Player.m_GetInstance();
		p.m_unlockedLevel=2; // level 1 finished: level 2 can be bought
		p.p_Save();
		tap(t.m_menu,"Play");
		frames(30);
		c_MapScreen m=c_MapScreen.m_GetInstance();
		// Finds marker 2 by id and taps it, because level 2 is the one that can be bought.
		for(c_Enumerator19 e=m.m_markerList.p_ObjectEnumerator();e.p_HasNext();){
			c_MapMarker k=e.p_NextObject();
			if(k.m_id==2) tap(k.m_x,k.m_y);
		}
		assertTrue(m.m_unlockDialog.m_show);
		texts(m.m_unlockDialog.m_menu);
		tap(m.m_unlockDialog.m_menu,"Back");
		tap(m.m_menu,"Exit");
		frames(30);
		// Leaving the map has saved the game, so Play now shows the continue dialog.
		tap(t.m_menu,"Play");
		assertTrue(t.m_continueDialog.m_show);
		texts(t.m_continueDialog.m_menu);
	}
}
