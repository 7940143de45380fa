/*
 * Drives a blocker sprite through a timed drop. In state 1 the timer advances by 0.015 per delta
 * unit, which takes about 67 updates at a delta of 1. When the timer passes 1, the state becomes
 * 3, which resets the timer and clears m_moving.
 */
package com.belmerix.scstripeaks;

class c_CardBlocker extends c_Sprite
{
	public c_CardBlocker() {}
	int m_kind;
	int m_state;
	int m_go;
	int m_playerRemoved;
	int m_moving;
	int m_addEffect1;
	int m_addEffect2;
	public final c_CardBlocker m_CardBlocker_new(c_GameImage t_image,float t_x,float t_y,int t_kind)
	{
		super.m_Sprite_new(t_image,t_x,t_y);
		this.m_kind = 0;
		this.m_state = 0;
		this.m_go = 0;
		this.m_playerRemoved = 0;
		this.m_moving = 0;
		this.m_addEffect1 = 0;
		this.m_addEffect2 = 0;
		// The end y is the requested y and the start y is one image height above the top edge. m_y
		// stays at -100 until the first tween step sets it.
		this.m_ey = t_y;
		this.m_oy = -t_image.m_h;
		this.m_ex = t_x;
		this.m_y = -100.0f;
		this.m_kind = t_kind;
		this.m_state = 1;
		this.m_go = 0;
		this.m_playerRemoved = 0;
		this.m_moving = 1;
		switch(t_kind){
			case 1:
				this.m_addEffect1 = 1;
				break;
		}
		return this;
	}
	public final c_CardBlocker m_CardBlocker_new2()
	{
		super.m_Sprite_new2();
		return this;
	}
	public final void p_Update2()
	{
		switch(this.m_state){
			case 1:
				this.m_go=1;
				if(this.m_go!=0){
					this.m_timerSpeed=0.015f;
					if(this.m_addEffect2==2){
						this.m_rotation=bb_math2.g_TweenSmooth(this.m_oldRotation,this.m_newRotation,this.m_timer);
					}
					// Only kind 1 sets m_addEffect1, so blockers of other kinds never move
					// vertically.
					if(this.m_addEffect1==1){
						this.m_y=bb_math2.g_TweenUp(this.m_oy,this.m_ey,this.m_timer);
						// Once the timer reaches 1, the drop sound plays and y snaps to the
						// target, which removes any tween overshoot.
						if(this.m_timer>=1.0f){
							bb_functions.g_DebugPrint("DROPPING "+String.valueOf(this.m_kind));
							switch(this.m_kind){
								case 1:
									bb_framework.g_diddyGame.m_sounds.p_Find("blocker3").p_Play(-1,false);
									break;
							}
							this.m_y=this.m_ey;
						}
					}
					if(this.m_timer<=1.0f){
						this.m_timer+=this.m_timerSpeed*bb_framework.g_dt.m_delta;
					}else{
						this.m_timer=1.0f;
						this.m_state=3;
					}
				}
				break;
			case 3:
				this.m_timer=0.0f;
				this.m_timerSpeed=0.015f;
				this.m_moving=0;
				break;
		}
	}
}
