package com.belmerix.scstripeaks;

import static org.junit.Assert.*;
import android.view.MotionEvent;
import java.util.*;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;

/** A round, the tools, blocker and unblocker, with the rows' faces and the cards' flights. */
public class RoundTest extends GameTest{
	c_GameScreen g;
	c_Player p;
	c_Level l;

	@After public void freeRandom(){bb_random.g_rnd=new Random();}

	/** Play (no save: the map), level 1's marker, round 1. */
	void round(boolean blocker) throws Exception{
		start();
		tap(c_TitleScreen.m_GetInstance().m_menu,"Play");
		c_MapScreen m=c_MapScreen.m_GetInstance();
		assertSame(m,screen());
		c_MapMarker k=m.m_markerList.p_ObjectEnumerator().p_NextObject();
		tap(k.m_x,k.m_y);
		assertTrue(m.m_roundDialog.m_show);
		// the load's blocker roll, Rand(0,100)>50, made to come out as the test needs
		bb_random.g_rnd=new Random(){public int nextInt(int n){return n==100?(blocker?99:0):super.nextInt(n);}};
		tap(m.m_roundDialog.m_menu,"1");
		frames(30);
		g=c_GameScreen.m_GetInstance();
		p=c_Player.m_GetInstance();
		l=g.m_level;
		assertSame(g,screen());
	}
	void ok(){
		tap(g.m_tutorialDialog.m_menu,"OK");
		frames(30);
	}
	/** A tap followed by only n frames, to look at what is still moving. */
	void press(float x,float y,int n){
		touch(MotionEvent.ACTION_DOWN,x,y);
		frames(1);
		touch(MotionEvent.ACTION_UP,x,y);
		frames(n);
	}
	void tap(c_Card c){tap(c.m_x,c.m_y);}
	void tool(c_Sprite s,int n){press(s.m_x+s.m_image.m_w2,s.m_y+s.m_image.m_h2,n);}
	void wild(){tap(g.m_menuboard.m_x,g.m_menuboard.m_y);}
	List<c_Card> cards(c_Holder h){
		List<c_Card> r=new ArrayList<>();
		for(int i=1;i<=h.m_cards.p_Count();i++) r.add(h.p_GetCard(i));
		return r;
	}
	c_Card top(c_Holder h){return h.p_GetCard(h.m_cards.p_Count());}
	boolean adj(c_Card a,c_Card b){
		int d=Math.abs(a.m_value-b.m_value);
		return d==1||d==12;
	}
	/** A face-up, clickable, resting board card that fits t. */
	c_Card free(Predicate<c_Card> t){
		for(c_Card c:cards(l.m_gameCardPile)) if(c.m_canClickOn!=0&&c.m_isFaceDown==0&&c.m_moving==0&&t.test(c)) return c;
		return null;
	}
	void between(float a,float x,float b){
		assertTrue(a+"<"+x+"<"+b,Math.min(a,b)<x&&x<Math.max(a,b));
	}

	@Test public void roundPlaysShakesTurnsTheDeckAndUndoes() throws Exception{
		round(false);
		assertTrue(g.m_tutorialDialog.m_show);
		frames(60);
		// the round waits: the opening card stays in flight, the bottom row face down
		assertTrue(g.m_tutorialDialog.m_show);
		assertNotEquals(0,top(l.m_discardPile).m_moving);
		assertEquals(1,top(l.m_gameCardPile).m_isFaceDown);
		ok();
		assertFalse(g.m_tutorialDialog.m_show);
		assertEquals(1,p.m_gameTutorialShown);
		// the bottom row face up and clickable, the rows above face down
		float bottom=0;
		for(c_Card c:cards(l.m_gameCardPile)) bottom=Math.max(bottom,c.m_y);
		for(c_Card c:cards(l.m_gameCardPile)){
			boolean b=c.m_y==bottom;
			assertEquals(b?0:1,c.m_isFaceDown);
			assertEquals(b?1:0,c.m_canClickOn);
		}
		assertEquals(10,cards(l.m_gameCardPile).stream().filter(c->c.m_canClickOn!=0).count());
		c_Card d0=top(l.m_discardPile);
		assertEquals(0,d0.m_isFaceDown);
		assertEquals(l.m_discardPile.m_x,d0.m_x,0);
		// another card shakes and stays
		c_Card no=free(c->!adj(c,d0));
		press(no.m_x,no.m_y,3);
		assertNotEquals(0,no.m_shake);
		frames(40);
		assertEquals(0,no.m_shake);
		assertSame(l.m_gameCardPile,no.m_currentHolder);
		assertEquals(no.m_firstPosX,no.m_x,0);
		assertEquals(0,p.m_roundScore);
		// a card one above or below flies to the discard and scores
		c_Card yes;
		while((yes=free(c->adj(c,top(l.m_discardPile))))==null){
			assertTrue(l.m_deck.m_cards.p_Count()>0);
			tap(top(l.m_deck));
			frames(20);
		}
		press(yes.m_x,yes.m_y,5);
		assertSame(l.m_discardPile,yes.m_currentHolder);
		between(yes.m_firstPosX,yes.m_x,l.m_discardPile.m_x);
		frames(40);
		assertEquals(0,yes.m_moving);
		assertEquals(l.m_discardPile.m_x,yes.m_x,0);
		assertEquals(l.m_discardPile.m_y,yes.m_y,0);
		assertEquals(2,p.m_roundScore);
		assertEquals(1,p.m_runTotal);
		// undo takes it back to its place
		tap(g.m_menu,"Undo");
		frames(40);
		assertEquals(0,p.m_hasUndo);
		assertSame(l.m_gameCardPile,yes.m_currentHolder);
		assertTrue(cards(l.m_gameCardPile).contains(yes));
		assertNotSame(yes,top(l.m_discardPile));
		assertEquals(yes.m_firstPosX,yes.m_x,0);
		assertEquals(yes.m_firstPosY,yes.m_y,0);
		// the deck turns its top card, which flies and flips, and the run ends
		int n=l.m_deck.m_cards.p_Count();
		c_Card d=top(l.m_deck);
		press(d.m_x,d.m_y,6);
		assertEquals(0,p.m_runTotal);
		assertSame(d,top(l.m_discardPile));
		between(l.m_deck.m_x,d.m_x,l.m_discardPile.m_x);
		between(-1,d.m_scaleX,1);
		frames(40);
		assertEquals(n-1,l.m_deck.m_cards.p_Count());
		assertEquals(0,d.m_isFaceDown);
		assertEquals(1,d.m_scaleX,0);
		assertEquals(l.m_discardPile.m_x,d.m_x,0);
	}

	@Test public void toolsWorkAndAtZeroOpenTheStore() throws Exception{
		round(false);
		ok();
		// wild card: any card goes on it
		c_Card d0=top(l.m_discardPile);
		wild();
		frames(20);
		assertEquals(0,p.m_hasWildCard);
		c_Card w=top(l.m_discardPile);
		assertEquals("wild",w.m_suit);
		assertEquals(l.m_discardPile.m_x,w.m_x,0);
		c_Card c=free(x->!adj(x,d0));
		tap(c);
		assertSame(c,top(l.m_discardPile));
		// cleaver: flies to a card, ends its tween, takes the card away
		int n=l.m_gameCardPile.m_cards.p_Count();
		tool(g.m_cleaverButton,2);
		assertEquals(0,p.m_hasCleaver);
		assertEquals(1,g.m_throwingCleaver);
		c_Card t=g.m_selectedCleaverCard;
		float tx=t.m_x,ty=t.m_y;
		c_Particle q=null;
		for(c_Particle a:c_Particle.m_particles) if(a!=null&&a.m_extras instanceof c_CleaverExtrasParticle) q=a;
		frames(120);
		assertEquals(tx,q.m_x,0);
		assertEquals(ty,q.m_y,0);
		assertNull(q.m_extras);
		assertEquals(0,g.m_throwingCleaver);
		assertEquals(n-1,l.m_gameCardPile.m_cards.p_Count());
		assertFalse(cards(l.m_gameCardPile).contains(t));
		// pepper grinder: a card that fits a free board card lands on the discard
		tool(g.m_pepperGrinderButton,30);
		frames(20);
		assertEquals(0,p.m_hasPepperGrinder);
		c_Card h=top(l.m_discardPile);
		assertTrue(h.m_fromGrinder);
		assertEquals(l.m_discardPile.m_x,h.m_x,0);
		assertNotNull(free(x->adj(x,h)));
		// spoon: the cards fly off and come back in shuffled places
		Map<c_Card,String> at=new HashMap<>();
		for(c_Card x:cards(l.m_gameCardPile)) at.put(x,x.m_x+","+x.m_y);
		tool(g.m_spoonButton,2);
		assertEquals(0,p.m_hasSpoon);
		assertEquals(1,g.m_scattering);
		for(int i=0;i<600&&g.m_scattering!=0;i++) frames(1);
		assertEquals(0,g.m_scattering);
		frames(30);
		Map<c_Card,String> now=new HashMap<>();
		for(c_Card x:cards(l.m_gameCardPile)) now.put(x,x.m_x+","+x.m_y);
		assertNotEquals(at,now);
		assertEquals(new TreeSet<>(at.values()),new TreeSet<>(now.values()));
		// at zero each opens the store
		for(Runnable r:new Runnable[]{()->wild(),()->tool(g.m_cleaverButton,30),()->tool(g.m_pepperGrinderButton,30),()->tool(g.m_spoonButton,30)}){
			r.run();
			assertTrue(g.m_storeScreen.m_active);
			tap(g.m_storeScreen.m_menu,"Back");
			frames(60);
			assertFalse(g.m_storeScreen.m_active);
		}
		assertEquals(0,p.m_hasWildCard+p.m_hasCleaver+p.m_hasPepperGrinder+p.m_hasSpoon);
	}

	@Test public void blockedCardWaitsForItsUnblocker() throws Exception{
		round(true);
		ok();
		p.m_hasWildCard=40; // many wild cards, as a player who bought them
		c_Card b=free(x->x.m_blocked>0),u=null;
		for(c_Card x:cards(l.m_gameCardPile)) if(x.m_unblocker>0) u=x;
		assertNotNull(b);
		assertNotNull(b.m_cardBlocker);
		assertNotNull(u);
		// refused even on a wild card
		wild();
		assertEquals("wild",top(l.m_discardPile).m_suit);
		press(b.m_x,b.m_y,3);
		assertNotEquals(0,b.m_shake);
		frames(40);
		assertSame(l.m_gameCardPile,b.m_currentHolder);
		assertEquals("wild",top(l.m_discardPile).m_suit);
		// uncover the unblocker
		for(int i=0;u.m_canClickOn==0||u.m_isFaceDown!=0;i++){
			assertTrue(i<30);
			c_Card bb=b,uu=u;
			c_Card c=free(x->x!=bb&&x!=uu);
			if(!adj(c,top(l.m_discardPile))&&!top(l.m_discardPile).m_suit.equals("wild")) wild();
			tap(c);
			assertSame(c,top(l.m_discardPile));
			frames(10);
		}
		// the unblocker sends its tongs to the blocked card
		press(u.m_x,u.m_y,2);
		assertFalse(cards(l.m_gameCardPile).contains(u));
		c_ParticleObject tongs=null;
		c_Enumerator23 e=c_ParticleObject.m_ParticlesList.p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_ParticleObject o=e.p_NextObject();
			if(o.m_extras instanceof c_RemoveBlockerParticles) tongs=o;
		}
		assertNotNull(tongs);
		frames(120);
		assertEquals(b.m_x,tongs.m_x,0);
		assertEquals(b.m_y,tongs.m_y,0);
		assertNull(tongs.m_extras);
		assertEquals(0,b.m_blocked);
		assertNull(b.m_cardBlocker);
		// now it plays
		if(!adj(b,top(l.m_discardPile))) wild();
		tap(b);
		assertSame(b,top(l.m_discardPile));
		assertSame(l.m_discardPile,b.m_currentHolder);
	}
}
