/*
 * Plain unit tests with no activity or GameTest setup: cards are built directly and checked
 * against p_ValidCard on the GameScreen singleton, which returns 1 to accept and 0 to refuse. The
 * last test checks that c_Holder numbers its cards from 1.
 */
package com.belmerix.scstripeaks;

import static org.junit.Assert.*;
import org.junit.Test;

/** Which cards a discard accepts (c_GameScreen.p_ValidCard) and c_Holder's 1-based indexes. */
public class RulesCardTest{
	static c_Card c(String suit,int v){return new c_Card().m_Card_new(suit,v,0);}
	static int ok(c_Card pick,c_Card discard){return c_GameScreen.m_GetInstance().p_ValidCard(pick,discard);}

	@Test public void discardAcceptsOneAboveOrBelowWithKingAndAceWrapping(){
		// Values run from 1 to 13 and a pick is accepted when it differs from the discard by one,
		// with 13 and 1 counted as neighbours; 4 and 6 on a 4 are refused.
		assertEquals(1,ok(c("hearts",5),c("clubs",4)));
		assertEquals(1,ok(c("spades",3),c("clubs",4)));
		assertEquals(0,ok(c("hearts",4),c("clubs",4)));
		assertEquals(0,ok(c("hearts",6),c("clubs",4)));
		assertEquals(1,ok(c("hearts",1),c("clubs",13)));
		assertEquals(1,ok(c("hearts",13),c("clubs",1)));
		assertEquals(0,ok(c("hearts",12),c("clubs",1)));
		assertEquals(0,ok(c("hearts",2),c("clubs",13)));
	}

	@Test public void discardSuitsWildAndPickTakeAllTheBlockingSuitsNone(){
		// Wild and pick discards take any value; each suit in the second list refuses even a card
		// one away.
		for(String s:new String[]{"wild","pick"}) assertEquals(s,1,ok(c("hearts",9),c(s,2)));
		for(String s:new String[]{"money","dragon","sword","mace","axe","key","MG_BURGER"}) assertEquals(s,0,ok(c("hearts",5),c(s,4)));
	}

	@Test public void blockedNeverUnblockerAlwaysNoCardNothing(){
		c_Card b=c("hearts",5);
		b.m_blocked=1;
		// A blocked card is refused even on a wild discard.
		assertEquals(0,ok(b,c("wild",0)));
		assertEquals(0,ok(b,c("clubs",4)));
		c_Card u=c("hearts",9);
		u.m_unblocker=1;
		// An unblocker is accepted on a money discard, which refuses ordinary cards; a null on
		// either side gives 0.
		assertEquals(1,ok(u,c("money",2)));
		assertEquals(0,ok(null,c("clubs",4)));
		assertEquals(0,ok(u,null));
	}

	@Test public void holderIndexesAreOneBased(){
		c_Holder h=new c_Holder().m_Holder_new();
		c_Card a=h.p_PutCard(c("hearts",1)),b=h.p_PutCard(c("hearts",2)),d=h.p_PutCard(c("hearts",3));
		assertSame(h,b.m_currentHolder);
		assertNull(h.p_GetCard(0));
		assertSame(a,h.p_GetCard(1));
		assertSame(d,h.p_GetCard(3));
		assertNull(h.p_GetCard(4));
		// Pulling index 2 removes that card and shifts the later card down, so d moves from index
		// 3 to index 2.
		assertSame(b,h.p_PullCard(2));
		assertEquals(2,h.m_cards.p_Count());
		assertSame(d,h.p_GetCard(2));
	}
}
