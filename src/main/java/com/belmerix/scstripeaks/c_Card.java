/*
 * Models one playing card sprite on the table. Each frame p_Update4 runs the flip animation,
 * advances the blocker and unblocker overlays, optionally re-checks whether a resting card covers
 * this one, runs the shake animation, and removes the card from its holder once it leaves the
 * screen vertically. p_CheckOverlap only sets m_flipCard and m_canClickOn, and p_ShowFrontOfCard
 * runs before it in each update, so a flip requested in one update starts animating in the next.
 * Face state lives in two places: m_isFaceDown is the logical state, and the sign of m_scaleX
 * decides whether p_Draw uses the back or the face image.
 */
package com.belmerix.scstripeaks;

class c_Card extends c_Sprite
{
	public c_Card() {}
	
	/**
	 * Shared by all cards; it scales image width, height and draw size, so the overlap test and
	 * the face drawing use the same on-screen card size.
	 */
	static float m_ScaleAmount;
	int m_shuffleOrder = 0;
	int m_pos = 0;
	float m_flipSpeed = 0.0f;
	String m_suit = "";
	int m_value = 0;
	c_GameImage m_cardBack = null;
	c_Holder m_currentHolder = null;
	int m_isFaceDown = 0;
	c_Holder m_oldHolder = null;
	float m_firstPosX = 0.0f;
	float m_firstPosY = 0.0f;
	int m_showFace = 0;
	int m_blocked = 0;
	c_CardBlocker m_cardBlocker = null;
	int m_moving = 0;
	int m_unblocker = 0;
	c_CardUnblocker m_cardUnblocker = null;
	int m_canClickOn = 0;
	float m_newr = 0.0f;
	float m_oldr = 0.0f;
	float m_moveTimer = 0.0f;
	int m_movementMode = 0;
	int m_moveBackToOrigin = 0;
	boolean m_deleteWhenOffScreen = false;
	boolean m_fromGrinder = false;
	int m_key = 0;
	int m_lastCard = 0;
	int m_shake = 0;
	float m_shakeSpeed = 0.7f;
	float m_shakeTimer = 0.0f;
	float m_oShakeTimer = 3.0f;
	/**
	 * m_pos starts equal to the shuffle order and is later passed as the frame index when the face
	 * image is drawn.
	 */
	public final c_Card m_Card_new(String t_suit,int t_value,int t_shuffleOrder)
	{
		super.m_Sprite_new2();
		this.m_suit = t_suit;
		this.m_value = t_value;
		this.m_shuffleOrder = t_shuffleOrder;
		this.m_pos = this.m_shuffleOrder;
		// The flip timer gains 0.04 per delta unit, so with a delta of 1.0 per update a flip
		// completes after 25 updates.
		this.m_flipSpeed = 0.04f;
		return this;
	}
	public final c_Card m_Card_new2()
	{
		super.m_Sprite_new2();
		return this;
	}
	float m_moveSpeed = 0.035f;
	/**
	 * Writes both the current position and the m_ox/m_oy pair, so the two start out identical.
	 */
	public final void p_SetPosition(float t_x,float t_y)
	{
		this.m_x = t_x;
		this.m_ox = t_x;
		this.m_y = t_y;
		this.m_oy = t_y;
	}
	boolean m_scatter = false;
	int m_flipCard = 0;
	// A card whose bottom edge is covered by a resting card is turned face down and can't be clicked.
	public final void p_CheckOverlap()
	{
		if(!this.m_scatter){
			// The probe is a 1-pixel-high strip along this card's bottom edge, inset 5 pixels on
			// the left, and each other card's box is inset the same way. For example, with
			// ScaleAmount 0.5 and an image width of 100, the strip starts at x - 25 + 5 and spans
			// 45 pixels.
			int t_overlapping=0;
			int t_overlapLip=5;
			c_CardStack t_cards=c_GameScreen.m_GetInstance().m_level.m_gameCardPile.m_cards;
			int t_x0=(int)(this.m_x-this.m_image.m_w2*c_Card.m_ScaleAmount);
			int t_y0=(int)(this.m_y+this.m_image.m_h2*c_Card.m_ScaleAmount-1.0f);
			int t_w0=(int)((float)(this.m_image.m_w)*c_Card.m_ScaleAmount);
			int t_h0=1;
			c_Enumerator20 t_enumerator=t_cards.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_Card t_c=t_enumerator.p_NextObject();
				// Cards that are still moving are ignored, so a card in flight never covers the
				// one below it.
				if(this!=t_c && bb_functions.g_RectsOverlap(t_x0+t_overlapLip,t_y0,t_w0-t_overlapLip,t_h0,t_c.m_x-t_c.m_image.m_w2*c_Card.m_ScaleAmount+(float)(t_overlapLip),t_c.m_y-t_c.m_image.m_h2*c_Card.m_ScaleAmount,(float)(t_c.m_image.m_w)*c_Card.m_ScaleAmount-(float)(t_overlapLip),(float)(t_c.m_image.m_h)*c_Card.m_ScaleAmount)!=0 && t_c.m_moving==0){
					t_overlapping=1;
				}
			}
			// A moving card keeps its flags, and only a resting card is flipped or made clickable.
			// A flip is requested only when the face state disagrees with the overlap result.
			if(this.m_moving==0){
				if(t_overlapping==0){
					if(this.m_isFaceDown!=0){
						this.m_flipCard=1;
					}
					this.m_canClickOn=1;
				}else{
					if(this.m_isFaceDown==0){
						this.m_flipCard=1;
					}
					this.m_canClickOn=0;
				}
			}
		}
	}
	// Flips the card by tweening its horizontal scale through zero, stretching it slightly at the midpoint.
	public final void p_ShowFrontOfCard()
	{
		if(!this.m_scatter){
			// When m_showFace is set and the card is at rest, this overrides the overlap result: a
			// face-down card is flipped, and a pending flip on a face-up card is cancelled.
			if(this.m_showFace!=0 && this.m_moving==0){
				if(this.m_isFaceDown!=0){
					this.m_flipCard=1;
				}else{
					this.m_flipCard=0;
				}
			}
			float t_tweenAmount=1.17f;
			if(this.m_flipCard!=0){
				this.m_timer+=this.m_flipSpeed*bb_framework.g_dt.m_delta;
				boolean t_toFaceUp=false;
				if(this.m_isFaceDown==0){
					// From face up, scaleX tweens from 1 to -1 and crosses zero halfway, where
					// p_Draw switches to the back image. Meanwhile scaleY rises to 1.17 in the
					// first half and falls back to 1 in the second half, and each half rescales
					// the timer to the range 0..1.
					this.m_scaleX=bb_math2.g_TweenSmooth(1.0f,-1.0f,this.m_timer);
					if(this.m_timer<0.5f){
						this.m_scaleY=bb_math2.g_TweenSmooth(1.0f,t_tweenAmount,this.m_timer*2.0f);
					}else{
						this.m_scaleY=bb_math2.g_TweenSmooth(t_tweenAmount,1.0f,(this.m_timer-0.5f)*2.0f);
					}
					t_toFaceUp=false;							
				}else{
					this.m_scaleX=bb_math2.g_TweenSmooth(-1.0f,1.0f,this.m_timer);
					if(this.m_timer<0.5f){
						this.m_scaleY=bb_math2.g_TweenSmooth(1.0f,t_tweenAmount,this.m_timer*2.0f);
					}else{
						this.m_scaleY=bb_math2.g_TweenSmooth(t_tweenAmount,1.0f,(this.m_timer-0.5f)*2.0f);
					}
					t_toFaceUp=true;
				}
				// The last timer step can overshoot 1, so the scales are snapped to exactly ±1 and
				// 1 before the face state is toggled and the request is cleared.
				if(this.m_timer>=1.0f){
					if(t_toFaceUp==false){
						this.m_scaleX=-1.0f;
					}else{
						this.m_scaleX=1.0f;
					}
					this.m_scaleY=1.0f;
					if(this.m_isFaceDown==0){
						this.m_isFaceDown=1;
					}else{
						this.m_isFaceDown=0;
					}
					this.m_timer=0.0f;
					this.m_flipCard=0;
				}
			}else{
				// Resetting the timer while no flip is pending makes the next flip start from 0.
				this.m_timer=0.0f;
			}
		}
	}
	/**
	 * Each overlay is updated once per card update and released as soon as its m_state equals 2.
	 */
	public final void p_ManageBlockers()
	{
		if(this.m_cardBlocker!=null){
			this.m_cardBlocker.p_Update2();
			if(this.m_cardBlocker.m_state==2){
				this.m_cardBlocker=null;
			}
		}
		if(this.m_cardUnblocker!=null){
			this.m_cardUnblocker.p_Update2();
			if(this.m_cardUnblocker.m_state==2){
				this.m_cardUnblocker=null;
			}
		}
	}
	// Rocks the card back and forth in phases, then restores its original position and rotation.
	public final void p_ShakeCardMovement()
	{
		float t_amount=1.0f;
		float t_speed=this.m_shakeSpeed*t_amount;
		// Phases 1 to 5 alternate the rotation direction. Phases 1 and 5 last m_oShakeTimer and
		// phases 2 to 4 last twice that, giving a net rotation of -1 +2 -2 +2 -1 = 0 units. Phase
		// 6 then snaps position and rotation back to the saved values, which removes drift caused
		// by uneven frame deltas.
		if(this.m_shake==1){
			this.m_rotation-=bb_framework.g_dt.m_delta*t_speed;
			if(this.m_shakeTimer>0.0f){
				this.m_shakeTimer-=bb_framework.g_dt.m_delta*1.0f;
			}else{
				this.m_shake=2;
				this.m_shakeTimer=this.m_oShakeTimer*2.0f*t_amount;
			}
		}else{
			if(this.m_shake==2){
				this.m_rotation+=bb_framework.g_dt.m_delta*t_speed;
				if(this.m_shakeTimer>0.0f){
					this.m_shakeTimer-=bb_framework.g_dt.m_delta*1.0f;
				}else{
					this.m_shake=3;
					this.m_shakeTimer=this.m_oShakeTimer*2.0f*t_amount;
				}
			}else{
				if(this.m_shake==3){
					this.m_rotation-=bb_framework.g_dt.m_delta*t_speed;
					if(this.m_shakeTimer>0.0f){
						this.m_shakeTimer-=bb_framework.g_dt.m_delta*1.0f;
					}else{
						this.m_shake=4;
						this.m_shakeTimer=this.m_oShakeTimer*2.0f*t_amount;
					}
				}else{
					if(this.m_shake==4){
						this.m_rotation+=bb_framework.g_dt.m_delta*t_speed;
						if(this.m_shakeTimer>0.0f){
							this.m_shakeTimer-=bb_framework.g_dt.m_delta*1.0f;
						}else{
							this.m_shake=5;
							this.m_shakeTimer=this.m_oShakeTimer*t_amount;
						}
					}else{
						if(this.m_shake==5){
							this.m_rotation-=bb_framework.g_dt.m_delta*t_speed;
							if(this.m_shakeTimer>0.0f){
								this.m_shakeTimer-=bb_framework.g_dt.m_delta*1.0f;
							}else{
								this.m_shake=6;
								this.m_shakeTimer=this.m_oShakeTimer;
							}
						}else{
							if(this.m_shake==6){
								this.m_x=this.m_ox;
								this.m_y=this.m_oy;
								this.m_rotation=this.m_oldr;
								this.m_shake=0;
							}
						}
					}
				}
			}
		}
	}
	/**
	 * t_setCards gates the overlap check, which scans every card in the game pile.
	 */
	public final void p_Update4(int t_setCards)
	{
		this.p_ShowFrontOfCard();
		this.p_ManageBlockers();
		if(t_setCards!=0){
			this.p_CheckOverlap();
		}
		if(this.m_shake!=0){
			this.p_ShakeCardMovement();
		}
		// Removal assumes m_currentHolder is set and holds this card; it also turns clicking on
		// the game screen back on.
		if(this.m_deleteWhenOffScreen){
			if(this.m_y>=bb_framework.g_SCREEN_HEIGHT+this.m_image.m_h2 || this.m_y<=0.0f-this.m_image.m_h2){
				bb_functions.g_DebugPrint("Removing card when off screen!");
				int t_index=this.m_currentHolder.m_cards.p_FindItem(this);
				this.m_currentHolder.m_cards.p_Remove(t_index);
				c_GameScreen.m_GetInstance().m_canClick=1;
			}
		}
	}
	/**
	 * The call is ignored while a shake is running, so the saved rotation and position are always
	 * the ones from before shaking began. t_speed is the rotation change per delta unit.
	 */
	public final void p_SetUpShake(float t_speed)
	{
		if(this.m_shake==0){
			this.m_oldr=this.m_rotation;
			this.m_ox=this.m_x;
			this.m_oy=this.m_y;
			this.m_shake=1;
			this.m_shakeSpeed=t_speed;
			this.m_shakeTimer=this.m_oShakeTimer*1.0f;
		}
	}
	@Override
	public final void p_Draw()
	{
		bb_graphics.g_SetAlpha(this.m_alpha);
		if(this.m_blocked>0 || this.m_unblocker>0){
		}else{
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		// The back image is used whenever the horizontal scale is zero or negative, which covers
		// the second half of a flip to face down and any time after it.
		if(this.m_scaleX<=0.0f){
			bb_graphics.g_DrawImage2(this.m_cardBack.m_image,this.m_x,this.m_y,this.m_rotation,this.m_scaleX,this.m_scaleY,0);
		}else{
			// The unblocker overlay takes the place of the face image and copies the card's
			// position, rotation and scaled width on every draw.
			if(this.m_cardUnblocker!=null){
				this.m_cardUnblocker.m_x=this.m_x;
				this.m_cardUnblocker.m_y=this.m_y;
				this.m_cardUnblocker.m_rotation=this.m_rotation;
				this.m_cardUnblocker.m_scaleX=this.m_scaleX*c_Card.m_ScaleAmount;
				this.m_cardUnblocker.p_Draw();					
			}else{
				bb_graphics.g_DrawImage2(this.m_image.m_image,this.m_x,this.m_y,this.m_rotation,this.m_scaleX*c_Card.m_ScaleAmount,this.m_scaleY*c_Card.m_ScaleAmount,this.m_pos);
			}
		}
		// Colour is reset to white after drawing so the next draw starts untinted.
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
