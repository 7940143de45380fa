package com.belmerix.scstripeaks;

import static org.junit.Assert.*;
import android.view.KeyEvent;
import java.util.function.BooleanSupplier;
import org.junit.Test;

/** The end of a round and of the game; the round score. */
public class LevelCompleteTest extends GameTest{
	c_GameScreen g(){return c_GameScreen.m_GetInstance();}
	c_LevelCompleteScreen lc(){return c_LevelCompleteScreen.m_GetInstance();}

	void until(BooleanSupplier c){
		for(int i=0;i<400&&!c.getAsBoolean();i++) frames(1);
		assertTrue(c.getAsBoolean());
		frames(40);
	}

	/** Title Play, map Play (the player's level), the round's button in the round dialog. */
	void toRound(int round){
		tap(c_TitleScreen.m_GetInstance().m_menu,"Play");
		frames(30);
		c_MapScreen m=c_MapScreen.m_GetInstance();
		tap(m.m_menu,"Play");
		tap(m.m_roundDialog.m_menu,String.valueOf(round));
		until(()->screen()==g());
	}

	@Test
	public void finishNeedsEmptyDeckThenScoresAndOkGoesOn() throws Exception{
		start();
		c_Player p=c_Player.m_GetInstance();
		// tutorial seen; round 1 once won with 3 snowflakes; 1000 cash so far
		p.m_gameTutorialShown=1; p.m_roundNoOfStars[0]=3; p.m_score=1000; p.p_Save();
		toRound(1);
		c_Deck d=g().m_level.m_deck;
		assertTrue(g().m_finishButton.m_disabled);
		tap(g().m_menu,"FINISH");
		assertFalse(lc().m_active);
		// the deck all but turned: one card left
		while(d.m_cards.p_Count()>1) d.p_PullCard(d.m_cards.p_Count());
		c_Card c=d.p_GetCard(1);
		tap(c.m_x,c.m_y);
		assertEquals(0,d.m_cards.p_Count());
		assertFalse(g().m_finishButton.m_disabled);
		// cash earned this round, multiplier reached, no star lit
		p.m_roundScore=400; p.m_bonus=1.5f;
		tap(g().m_menu,"FINISH");
		assertTrue(lc().m_active);
		assertFalse(lc().m_perfect);
		assertEquals(600,p.m_roundScore);
		assertEquals(1600,p.m_score);
		assertEquals(3,p.m_roundNoOfStars[0]);
		assertEquals(1,p.m_roundUnlocked[1]);
		assertEquals(2,p.m_round);
		frames(60);
		tap(lc().m_menu,"OK");
		until(()->screen()==g()&&!lc().m_active);
		assertEquals(2,g().m_currentRound);
		start();
		assertEquals(1600,c_Player.m_GetInstance().m_score);
	}

	@Test
	public void clearedBoardIsPerfectAndReplayAndMapGoThere() throws Exception{
		start();
		c_Player p=c_Player.m_GetInstance();
		p.m_gameTutorialShown=1; p.p_Save(); // tutorial seen
		toRound(1);
		// the bar full as after clearing the board, then the board's last card gone
		g().m_barMeter=g().m_barMovement=g().m_barFull.m_w;
		frames(1);
		p.m_roundScore=100;
		g().m_level.m_gameCardPile.m_cards.p_ClearAll();
		until(()->lc().m_active);
		assertTrue(lc().m_perfect);
		assertEquals(3,lc().m_noOfStars);
		assertEquals(150,lc().m_starBonus);
		assertEquals(250,p.m_score);
		assertEquals(3,p.m_roundNoOfStars[0]);
		assertEquals(1,p.m_roundPerfect[0]);
		tap(lc().m_menu,"REPLAY");
		until(()->screen()==g()&&!lc().m_active);
		assertEquals(1,g().m_currentRound);
		key(KeyEvent.KEYCODE_SPACE);
		until(()->lc().m_active);
		tap(lc().m_menu,"MAP");
		until(()->screen()==c_MapScreen.m_GetInstance());
	}

	@Test
	public void lastRoundOfLevel24CompletesTheGame() throws Exception{
		start();
		c_Player p=c_Player.m_GetInstance();
		// every level up to 24 reached and bought, round 10 of level 24 open
		p.m_gameTutorialShown=1; p.m_level=p.m_unlockedLevel=24;
		for(int i=0;i<24;i++) p.m_levelBought[i]=1;
		p.m_roundUnlocked[239]=1; p.p_Save();
		toRound(10);
		assertEquals(10,p.m_round);
		key(KeyEvent.KEYCODE_SPACE);
		until(()->lc().m_active);
		assertEquals(25,p.m_unlockedLevel);
		tap(lc().m_menu,"OK");
		until(()->screen()==c_GameCompleteScreen.m_GetInstance());
		tap(683,384);
		until(()->screen()==c_TitleScreen.m_GetInstance());
	}

	@Test
	public void calcScoreRules() throws Exception{
		start();
		c_LevelCompleteScreen s=lc();
		c_Player p=s.m_player=c_Player.m_GetInstance();
		// level 3 round 4: (400 cash + 3*50) * 1.5; better stars kept; next round unlocked
		p.m_level=3; p.m_round=4; p.m_roundScore=400; p.m_bonus=1.5f; p.m_roundNoOfStars[23]=1;
		s.m_noOfStars=3; s.p_CalcScore();
		assertEquals(150,s.m_starBonus);
		assertEquals(400,s.m_roundScore);
		assertEquals(825,p.m_roundScore);
		assertEquals(825,p.m_score);
		assertEquals(3,p.m_roundNoOfStars[23]);
		assertEquals(1,p.m_roundUnlocked[24]);
		assertEquals(5,p.m_round);
		assertFalse(s.m_completeLevel);
		// fewer stars keep the best; the product is truncated: (333+50)*1.1 = 421.3
		p.m_round=4; p.m_roundScore=333; p.m_bonus=1.1f; s.m_noOfStars=1; s.p_CalcScore();
		assertEquals(3,p.m_roundNoOfStars[23]);
		assertEquals(421,p.m_roundScore);
		assertEquals(1246,p.m_score);
		// round 10 of the highest level: next level unlocked, its round 1 open
		p.m_unlockedLevel=3; p.m_round=10; s.p_CalcScore();
		assertTrue(s.m_completeLevel);
		assertFalse(s.m_gameComplete);
		assertEquals(1,p.m_round);
		assertEquals(4,p.m_level);
		assertEquals(4,p.m_unlockedLevel);
		assertEquals(1,p.m_roundUnlocked[30]);
		// round 10 of an earlier level replayed: the unlocked level stays
		p.m_level=2; p.m_round=10; s.p_CalcScore();
		assertEquals(3,p.m_level);
		assertEquals(4,p.m_unlockedLevel);
		// level 23 does not end the game, level 24 does (also when replayed)
		s.m_completeLevel=false; p.m_level=23; p.m_unlockedLevel=30; p.m_round=10; s.p_CalcScore();
		assertFalse(s.m_gameComplete);
		p.m_level=24; p.m_round=10; s.p_CalcScore();
		assertTrue(s.m_gameComplete);
	}
}
