/*
 * Builds a deck holding one card for each number from 1 to 13 in each suit of bb_card.g_Suits,
 * with every card using the same atlas image and back image. It places the cards as a small fan
 * and draws only the top few.
 */
package com.belmerix.scstripeaks;

class c_Deck extends c_Holder
{
	public c_Deck(){
		super();
	}
	public final c_Deck m_Deck_new(){
		super.m_Holder_new();
		this.m_name="Deck";
		// A running index that gives every card a distinct position value in creation order.
		int pos=0;
		String[] suits=bb_card.g_Suits;
		int suitIndex=0;
		while(suitIndex<bb_std_lang.length(suits)){
			String suit=suits[suitIndex];
			suitIndex=suitIndex+1;
			for(int number=1;number<=13;number=number+1){
				c_Card card=new c_Card().m_Card_new(suit,number,pos);
				card.p_SetImage(bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas1",false));
				card.m_cardBack=bb_framework.g_diddyGame.m_images.p_Find2("backcard1",false);
				card.m_currentHolder=this;
				this.m_cards.p_AddItem(card);
				pos+=1;
			}
		}
		return this;
	}
	public final void p_SetPosition(float x,float y){
		this.m_x=x;
		this.m_y=y;
		int counter=0;
		c_Enumerator20 it=this.m_cards.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_Card card=it.p_NextObject();
			// The first six cards fan out 5 px apart, from x-30 for the first to x-5 for the
			// sixth, and all later cards sit at x.
			if(counter<6){
				card.m_x=this.m_x+(float)(counter*5)-30.0f;
			}else{
				card.m_x=this.m_x;
			}
			card.m_y=this.m_y;
			counter+=1;
			card.m_oldHolder=this;
			// Records the resting spot of each card so a card moved away can be brought back here.
			card.m_firstPosX=card.m_x;
			card.m_firstPosY=card.m_y;
		}
	}
	public final void p_Draw(){
		int size=this.m_cards.p_Count();
		if(size>0){
			int end=size;
			// At most the first seven cards are drawn, and cards that are moving are skipped.
			if(size>7){
				end=7;
			}
			for(int i=0;i<=end-1;i=i+1){
				c_Card card=this.m_cards.p_Get2(i);
				if(card.m_moving==0){
					card.p_Draw();
				}
			}
		}
	}
}
