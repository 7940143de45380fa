/*
 * A named pile of cards at a position that animates and draws the cards in its c_CardStack.
 * p_Update4 runs each frame and moves every moving card along a straight or curved path. When a
 * card arrives, it plays a sound, settles the card, handles burger cards, and re-enables clicking
 * on GameScreen once no card here is moving. p_Draw draws resting cards and p_DrawMovingCards
 * draws moving ones, so calling the latter afterwards puts cards in motion on top.
 */
package com.belmerix.scstripeaks;

class c_Holder{
	c_CardStack m_cards;
	String m_name;
	float m_x;
	float m_y;
	c_Holder() {
		super();
		m_cards = new c_CardStack().m_CardStack_new();
		m_name = "";
		m_x = 0.0f;
		m_y = 0.0f;
	}
	public final c_Holder m_Holder_new(){
		return this;
	}
	/**
	 * Sets every card's face-down flag and sets its x scale to -1.
	 */
	public final void p_SetFaceDown(int t_b){
		c_Enumerator20 t_=this.m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card t_c=t_.p_NextObject();
			t_c.m_isFaceDown=t_b;
			t_c.m_scaleX=-1.0f;
		}
	}
	/**
	 * Moves the holder and snaps every card to the same point, giving a stacked pile.
	 */
	public void p_SetPosition(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		c_Enumerator20 t_=this.m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card t_c=t_.p_NextObject();
			t_c.p_SetPosition(t_x,t_y);
		}
	}
	/**
	 * One-based: 1 returns the first card, and 0 or a number past the card count returns null.
	 */
	public final c_Card p_GetCard(int t_number){
		int t_n=0;
		c_Enumerator20 t_=this.m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card card=t_.p_NextObject();
			t_n+=1;
			if(t_n==t_number){
				return card;
			}
		}
		return null;
	}
	/**
	 * Uses the same one-based index as p_GetCard.
	 */
	public final c_Card p_PullCard(int t_index){
		c_Card t_tempCard=p_GetCard(t_index);
		this.m_cards.p_RemoveItem(t_tempCard);
		return t_tempCard;
	}
	public final c_Card p_PutCard(c_Card t_inCard){
		// Sets the back-reference that p_Update4 reads to check the pile name on arrival.
		t_inCard.m_currentHolder=this;
		this.m_cards.p_AddItem(t_inCard);
		return t_inCard;
	}
	public final void p_Update4(int t_checkOverlap){
		c_Enumerator20 t_=this.m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card t_c=t_.p_NextObject();
			if(t_c.m_moving>0){
				t_c.m_moveTimer+=t_c.m_moveSpeed*bb_framework.g_dt.m_delta;
				// Mode 0 is a smooth straight tween and mode 1 a Bezier arc; any other mode leaves
				// x and y unchanged while the timer still runs.
				if(t_c.m_movementMode==0){
					t_c.m_x=bb_math2.g_TweenSmooth(t_c.m_ox,t_c.m_ex,t_c.m_moveTimer);
					t_c.m_y=bb_math2.g_TweenSmooth(t_c.m_oy,t_c.m_ey,t_c.m_moveTimer);
				}else{
					if(t_c.m_movementMode==1){
						// Control points sit 70 and 300 below the start and end y: from y 500 to y
						// 200 they are 430 and -100, lifting the arc upward.
						float t_p1x=t_c.m_ox;
						float t_p1y=t_c.m_oy-70.0f;
						float t_p2x=t_c.m_ex;
						float t_p2y=t_c.m_ey-300.0f;
						t_c.m_x=bb_math2.g_Bezier(t_c.m_ox,t_c.m_ex,t_p1x,t_p2x,t_c.m_moveTimer);
						t_c.m_y=bb_math2.g_Bezier(t_c.m_oy,t_c.m_ey,t_p1y,t_p2y,t_c.m_moveTimer);
					}
				}
				// The blocker copies the card's position and rotation so it moves with it.
				if(t_c.m_cardBlocker!=null){
					t_c.m_cardBlocker.m_x=t_c.m_x;
					t_c.m_cardBlocker.m_y=t_c.m_y;
					t_c.m_cardBlocker.m_rotation=t_c.m_rotation;
				}
				t_c.m_rotation=bb_math2.g_TweenSmooth(t_c.m_oldr,t_c.m_newr,t_c.m_moveTimer);
				// Arrival: speed goes back to 0.035, the timer clears, and the card snaps to the
				// exact end point and rotation.
				if(t_c.m_moveTimer>=1.0f){
					c_GameScreen t_gs=c_GameScreen.m_GetInstance();
					// Scattered cards arrive silently.
					if(!t_c.m_scatter){
						t_gs.m_cardSnd.p_Play(-1,false);
					}
					t_c.m_moveSpeed=0.035f;
					t_c.m_moveTimer=0.0f;
					t_c.m_moving=0;
					t_c.m_rotation=t_c.m_newr;
					t_c.p_SetPosition(t_c.m_ex,t_c.m_ey);
					// On a return to origin rotation goes to zero, and if this holder is a
					// c_GameCardPile every card in it re-checks overlap.
					if(t_c.m_moveBackToOrigin!=0){
						t_c.m_rotation=0.0f;
						t_c.m_moveBackToOrigin=0;
						if(bb_std_lang.as(c_GameCardPile.class, this)!=null){
							c_Enumerator20 t_2=this.m_cards.p_ObjectEnumerator();
							while(t_2.p_HasNext()){
								c_Card t_cc=t_2.p_NextObject();
								t_cc.p_CheckOverlap();
							}
						}
					}
					// A burger card landing on DiscardPile plays a sound and flags GameScreen to
					// remove it.
					if(t_c.m_currentHolder.m_name.compareTo("DiscardPile")==0){
						if(t_c.m_suit.compareTo("MG_BURGER")==0){
							bb_functions.g_DebugPrint("BURGER CARD!!!");
							bb_framework.g_diddyGame.m_sounds.p_Find("foundCard").p_Play(-1,false);
							c_GameScreen.m_GetInstance().m_removeDiscardCard=true;
						}
					}
					// A burger card in MovingPile is sent moving again, unrotated, toward y equal
					// to minus its image height, just above the top edge.
					if(t_c.m_currentHolder.m_name.compareTo("MovingPile")==0){
						if(t_c.m_suit.compareTo("MG_BURGER")==0){
							t_c.m_oldr=0.0f;
							t_c.m_newr=0.0f;
							t_c.m_moving=1;
							t_c.m_ey=-t_c.m_image.m_h;
						}
					}
				}
				// Clicking is re-enabled only when no card in this holder is still moving; this
				// code never turns it off.
				int t_movingcards=0;
				c_Enumerator20 t_3=this.m_cards.p_ObjectEnumerator();
				while(t_3.p_HasNext()){
					c_Card t_cc2=t_3.p_NextObject();
					if(t_cc2.m_moving>0){
						t_movingcards=1;
						break;
					}
				}
				if(t_movingcards==0){
					c_GameScreen.m_GetInstance().m_canClick=1;
				}
			}
			// Every card gets its own update, moving or not.
			t_c.p_Update4(t_checkOverlap);
		}
	}
	public void p_Draw(){
		c_Enumerator20 t_=this.m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card t_c=t_.p_NextObject();
			// Moving cards are skipped here and drawn by p_DrawMovingCards; blockers are drawn in
			// both methods.
			if(t_c.m_moving==0){
				t_c.p_Draw();
			}
			if(t_c.m_cardBlocker!=null){
				t_c.m_cardBlocker.p_Draw();
			}
		}
	}
	public final void p_DrawMovingCards(){
		c_Enumerator20 t_=this.m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card t_c=t_.p_NextObject();
			if(t_c.m_moving!=0){
				t_c.p_Draw();
			}
			if(t_c.m_cardBlocker!=null){
				t_c.m_cardBlocker.p_Draw();
			}
		}
	}
}
