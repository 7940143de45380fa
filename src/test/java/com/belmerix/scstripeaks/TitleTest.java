/*
 * Tests the title screen's buttons and dialogs through the shared GameTest helpers. It also covers
 * the rules of the save and the game's own JSON reader. progress() puts a far-along state on the
 * player singleton and saves it. saved() reads that state back into a separate player, so memory
 * and storage can each be checked. The JSON tests use no activity.
 */
package com.belmerix.scstripeaks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The title screen and the rules of the save and the JSON reader. */
public class TitleTest extends GameTest{
	c_TitleScreen title(){
		return c_TitleScreen.m_GetInstance();
	}

	/** The player as the saved state gives it back. */
	static c_Player saved(){
		// A new player that is not the singleton, reading through a file system created with the
		// same tab argument, shows only what was actually saved.
		c_Player p=new c_Player();
		p.m_fileHandler=c_VirtualFileSystem.m_Create("\t");
		p.p_Load();
		return p;
	}

	/** Sets a progress a player needs many rounds to reach, and saves it. */
	static c_Player progress(){
		c_Player p=c_Player.m_GetInstance();
		p.m_gameStart=1;
		p.m_level=3;
		p.m_score=4321;
		p.m_levelBought[2]=1;
		p.m_roundNoOfStars[25]=3;
		p.m_musicVolume=40;
		p.p_Save();
		return p;
	}

	@Test
	public void startShowsTitleWithMusicAndBanner() throws Exception{
		List<Object> asked=new ArrayList<>();
		// Each data source the player asks about is recorded, and a 1000 ms length is returned, so
		// a non-empty list shows that the music was loaded.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {asked.add(ds);return new ShadowMediaPlayer.MediaInfo(1000,0);});
		start();
		assertSame(title(),screen());
		assertFalse(asked.isEmpty());
		assertTrue(bb_audio.g_music.isPlaying());
		assertTrue(bb_audio.g_music.isLooping());
		assertTrue(bb_.g_game.m_admobBanner.showing);
	}

	@Test
	public void playWithoutSaveGoesToMap() throws Exception{
		start();
		tap(title().m_menu,"Play");
		frames(30);
		assertSame(c_MapScreen.m_GetInstance(),screen());
		// Play with no save marks the game as started in the saved state.
		assertEquals(1,saved().m_gameStart);
	}

	@Test
	public void newGameOverSaveAsksTwiceAndWipes() throws Exception{
		start();
		progress();
		tap(title().m_menu,"Play");
		c_SimpleDialog d=title().m_continueDialog;
		assertTrue(d.m_show);
		assertSame(title(),screen());
		tap(d.m_menu,"New Game");
		c_SimpleDialog sure=title().m_areYouSureDialog;
		assertTrue(sure.m_show);
		assertSame(title(),screen());
		tap(sure.m_menu,"Yes");
		frames(30);
		assertSame(c_MapScreen.m_GetInstance(),screen());
		// Both the singleton and the saved copy are wiped, but the music volume of 40 stays, so a
		// new game keeps the options.
		for(c_Player p : new c_Player[]{c_Player.m_GetInstance(),saved()}){
			assertEquals(0,p.m_score);
			assertEquals(1,p.m_level);
			assertEquals(0,p.m_levelBought[2]);
			assertEquals(0,p.m_roundNoOfStars[25]);
			assertEquals(1,p.m_gameStart);
			assertEquals(40,p.m_musicVolume);
		}
	}

	@Test
	public void continueKeepsProgress() throws Exception{
		start();
		progress();
		tap(title().m_menu,"Play");
		tap(title().m_continueDialog.m_menu,"Continue");
		frames(30);
		assertSame(c_MapScreen.m_GetInstance(),screen());
		assertEquals(4321,c_Player.m_GetInstance().m_score);
		assertEquals(4321,saved().m_score);
		assertEquals(1,saved().m_levelBought[2]);
	}

	@Test
	public void exitAsksNoStaysYesEnds() throws Exception{
		start();
		tap(title().m_menu,"Exit");
		assertTrue(title().m_areYouSureDialog.m_show);
		tap(title().m_areYouSureDialog.m_menu,"No");
		frames(30);
		assertFalse(title().m_areYouSureDialog.m_show);
		assertSame(title(),screen());
		assertFalse(act.isFinishing());
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(title().m_areYouSureDialog.m_show);
		assertFalse(act.isFinishing());
		tap(title().m_areYouSureDialog.m_menu,"Yes");
		frames(30);
		assertTrue(act.isFinishing());
	}

	@Test
	public void progressSurvivesNewActivityAndProcess() throws Exception{
		start();
		tap(title().m_menu,"Play");
		frames(30);
		progress();
		// The progress must hold both after restart() and after a fresh start().
		restart();
		assertSame(title(),screen());
		assertEquals(4321,c_Player.m_GetInstance().m_score);
		start();
		c_Player p=c_Player.m_GetInstance();
		assertEquals(4321,p.m_score);
		assertEquals(3,p.m_level);
		assertEquals(1,p.m_levelBought[2]);
		assertEquals(3,p.m_roundNoOfStars[25]);
		assertEquals(40,p.m_musicVolume);
		tap(title().m_menu,"Play");
		assertTrue(title().m_continueDialog.m_show);
	}

	@Test
	public void shownPromosOpenTheirStoreAddress() throws Exception{
		start();
		int shown=0;
		for(int i=1;i<=5;i++){
			c_SimpleButton b=title().m_menu.p_FindButton("Promo"+i);
			tap(title().m_menu,"Promo"+i);
			Intent in=shadowOf(act).getNextStartedActivity();
			// A promo button that is not active starts no activity; an active one opens a view
			// intent whose address ends in its index.
			if(b.m_active==0){
				assertNull(in);
				continue;
			}
			shown++;
			assertEquals(Intent.ACTION_VIEW,in.getAction());
			assertEquals("market://details?id=com.example.promogame"+i,in.getDataString());
		}
		// Promo3 is always shown, and one or two promos are shown in total.
		assertTrue(title().m_menu.p_FindButton("Promo3").m_active!=0);
		assertTrue(shown>=1&&shown<=2);
	}

	// Rules: the save and load order; the save-state string holding several files.

	@Test
	public void saveAndLoadGiveBackEveryField() throws Exception{
		start();
		c_Player a=c_Player.m_GetInstance();
		List<Field> fs=new ArrayList<>();
		for(Field f : c_Player.class.getDeclaredFields()){
			// Every int and int[] field except m_timeTaken is checked by reflection, so a newly
			// added field that is not saved makes this test fail.
			if((f.getType()==int.class||f.getType()==int[].class)&&!f.getName().equals("m_timeTaken")) fs.add(f);
		}
		// The values count up from −7 so that every field and element differs, which makes a
		// swapped or misordered field show up as a mismatch.
		int v=-7;
		for(Field f : fs){
			if(f.getType()==int.class) f.setInt(a,v++);
			else{
				int[] arr=(int[])f.get(a);
				for(int i=0;i<arr.length;i++) arr[i]=v++;
			}
		}
		a.p_Save();
		c_Player b=saved();
		for(Field f : fs){
			if(f.getType()==int.class) assertEquals(f.getName(),f.getInt(a),f.getInt(b));
			else assertArrayEquals(f.getName(),(int[])f.get(a),(int[])f.get(b));
		}
		// p_Load returns false when the saved gameStart is 2 and true when it is 0.
		a.m_gameStart=2;
		a.p_Save();
		assertFalse(saved().p_Load());
		a.m_gameStart=0;
		a.p_Save();
		assertTrue(saved().p_Load());
	}

	@Test
	public void saveStateKeepsEachFileWhole() throws Exception{
		start();
		c_VirtualFileSystem fs=c_VirtualFileSystem.m_Create("\t");
		// A file name containing a colon and data containing the tab separator must both come back
		// whole after SaveAll.
		fs.p_WriteFile("a:b").m_data="12:x\t3:";
		fs.p_WriteFile("p").m_data="";
		c_VirtualFileStream s=fs.p_WriteFile("z");
		s.p_WriteInt(5);
		s.p_WriteInt(-6);
		fs.p_SaveAll();
		c_VirtualFileSystem back=c_VirtualFileSystem.m_Create("\t");
		assertEquals("12:x\t3:",back.p_ReadFile("a:b").m_data);
		assertEquals("",back.p_ReadFile("p").m_data);
		c_VirtualFileStream r=back.p_ReadFile("z");
		assertEquals(5,r.p_ReadInt());
		assertEquals(-6,r.p_ReadInt());
		// Reading past the end of the file returns 0 and sets an error string.
		assertEquals(0,r.p_ReadInt());
		assertNotEquals("",r.m_errStr);
		assertNull(back.p_ReadFile("none"));
		c_Player p=new c_Player().m_Player_new();
		p.m_score=99;
		p.m_fileHandler=back;
		// Loading from this store returns true and leaves the score at 99.
		assertTrue(p.p_Load());
		assertEquals(99,p.m_score);
	}

	// Rules: the JSON reader.

	@Test
	public void jsonRejectsMalformedText(){
		// Each text breaks one rule, such as a trailing comma, a bad escape, an unquoted key, a
		// top-level array or trailing text, and each must raise c_JsonError.
		for(String t : new String[]{"","{","{\"a\":}","{\"a\":1,}","{\"a\":1} x","{\"a\":tru}","{a:1}",
				"{\"a\":\"\\q\"}","{\"a\":[1,]}","{\"a\":\"open}","{\"a\" 1}","[1]","{\"a\":1 \"b\":2}"}){
			try{
				new c_JsonObject().m_JsonObject_new3(t);
				fail("accepted: "+t);
			}catch(c_JsonError e){
			}
		}
	}

	@Test
	public void jsonKeepsOrderAndNumberText(){
		c_JsonObject o=new c_JsonObject().m_JsonObject_new3(
				" {\"z\": 1.50, \"a\" :\"x\\\"y\\u0041\", \"m\":{\"k\":[ -2e3 ,true,null]},\"n\":null, \"z\":007 }\n");
		List<String> keys=new ArrayList<>();
		c_NodeEnumerator e=o.p_ObjectEnumerator();
		while(e.p_HasNext()) keys.add(e.p_NextObject().p_Key());
		assertEquals(Arrays.asList("z","a","m","n"),keys);
		assertEquals("007",o.p_GetString("z",""));
		assertEquals(7f,o.p_GetFloat("z",0f),0f);
		assertEquals("x\"yA",o.p_GetString("a",""));
		assertEquals("dflt",o.p_GetString("missing","dflt"));
		// A null value gives the default, just as a missing key does, and a null array element
		// comes back as null.
		assertEquals("dflt",o.p_GetString("n","dflt"));
		c_JsonArray arr=(c_JsonArray)((c_JsonObject)o.p_Get3("m",null)).p_Get3("k",null);
		assertEquals(3,arr.p_Length2());
		assertEquals("-2e3",arr.p_Get2(0).m_text);
		assertEquals("true",arr.p_Get2(1).m_text);
		assertNull(arr.p_Get2(2));
		assertEquals("1.50",new c_JsonObject().m_JsonObject_new3("{\"v\":1.50}").p_GetString("v",""));
	}
}
