package com.belmerix.scstripeaks;

// A positioned image with rotation, scale, alpha, tint, glow, motion and tween/rotation/scale helpers.
class c_Sprite{
	c_GameImage m_image=null;
	float m_x=.0f;
	float m_y=.0f;
	float m_ox=.0f;
	float m_oy=.0f;
	float m_ex=.0f;
	float m_ey=.0f;
	float m_dx=.0f;
	float m_dy=.0f;
	float m_ygravity=.0f;
	float m_rotation=.0f;
	float m_scaleX=1.0f;
	float m_scaleY=1.0f;
	float m_alpha=1.0f;
	float m_red=255.0f;
	float m_green=255.0f;
	float m_blue=255.0f;
	int m_frame=0;
	float m_timer=.0f;
	float m_timerSpeed=0.01f;
	boolean m_glow=false;
	float m_glowAmount=0.5f;
	boolean m_visible=true;
	int m_tweenType=0;
	int m_doTween=0;
	float m_oldRotation=.0f;
	float m_newRotation=.0f;
	float m_rotationSpeed=.0f;
	int m_rotationLength=0;
	boolean m_rotationSway=false;
	float m_rotationCounter=.0f;
	int m_rotationLoop=0;
	float m_scaleCounter=.0f;
	float m_scaleXSpeed=.0f;
	float m_scaleYSpeed=.0f;
	public final c_Sprite m_Sprite_new(c_GameImage t_image,float t_x,float t_y){
		m_image=t_image;
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final c_Sprite m_Sprite_new2(){
		return this;
	}
	public final void p_SetImage(c_GameImage t_image){
		m_image=t_image;
	}
	public void p_Draw(){
		p_Draw3(.0f,.0f,false,false);
	}
	/**
	 * Draws with the sprite's own alpha and tint, then a glow as an additive copy at
	 * alpha*glowAmount. Leaves colour white and alpha at the sprite's alpha.
	 */
	public final void p_Draw3(float t_offsetX,float t_offsetY,boolean t_flagA,boolean t_flagB){
		if(m_visible){
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_SetColor(m_red,m_green,m_blue);
			bb_graphics.g_DrawImage2(m_image.m_image,m_x+t_offsetX,m_y+t_offsetY,m_rotation,m_scaleX,m_scaleY,m_frame);
			if(m_glow){
				bb_graphics.g_SetBlend(1);
				bb_graphics.g_SetAlpha(m_alpha*m_glowAmount);
				bb_graphics.g_DrawImage2(m_image.m_image,m_x+t_offsetX,m_y+t_offsetY,m_rotation,m_scaleX,m_scaleY,m_frame);
				bb_graphics.g_SetBlend(0);
				bb_graphics.g_SetAlpha(m_alpha);
			}
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
	public final void p_SetScaleXY(float t_sx,float t_sy){
		m_scaleX=t_sx;
		m_scaleY=t_sy;
	}
	public final void p_SetRGB(int t_r,int t_g,int t_b){
		m_red=t_r;
		m_green=t_g;
		m_blue=t_b;
	}
	public final void p_Move(){
		float t_d=bb_framework.g_dt.m_delta;
		m_x+=m_dx*t_d;
		m_y+=m_dy*t_d;
		m_dy+=m_ygravity*t_d;
	}
	/**
	 * Spins by speed per delta unit for length delta units; loop restarts the run and sway
	 * reverses the direction at each restart. The current rotation is kept.
	 */
	public final void p_SetupRotation(float t_speed,int t_length,boolean t_loop,boolean t_sway){
		m_rotationSpeed=t_speed;
		m_rotationLength=t_length;
		m_rotationCounter=t_length;
		m_rotationLoop=t_loop?1:0;
		m_rotationSway=t_sway;
	}
	public final void p_ManageRotation(){
		if(m_rotationCounter>.0f){
			float t_d=bb_framework.g_dt.m_delta;
			m_rotation+=m_rotationSpeed*t_d;
			m_rotationCounter-=t_d;
			if(m_rotationCounter<=.0f && m_rotationLoop!=0){
				m_rotationCounter=m_rotationLength;
				if(m_rotationSway){
					m_rotationSpeed=-m_rotationSpeed;
				}
			}
		}
	}
	// Grows the scale by the speeds per delta unit while scaleCounter lasts.
	public final void p_ManageScale(){
		if(m_scaleCounter>.0f){
			float t_d=bb_framework.g_dt.m_delta;
			m_scaleX+=m_scaleXSpeed*t_d;
			m_scaleY+=m_scaleYSpeed*t_d;
			m_scaleCounter-=t_d;
		}
	}
	/**
	 * Tweens position and rotation from (x0,y0,r0) to (x1,y1,r1) as m_timer runs 0 to 1 at
	 * m_timerSpeed. Type 3 eases in and out, type 4 slows down at the end, others are linear.
	 * start false sets it up without running it.
	 */
	public final void p_SetTweenXYR(float t_x0,float t_y0,float t_x1,float t_y1,float t_r0,float t_r1,int t_tweenType,boolean t_flag,boolean t_start){
		m_ox=t_x0;
		m_oy=t_y0;
		m_ex=t_x1;
		m_ey=t_y1;
		m_oldRotation=t_r0;
		m_newRotation=t_r1;
		m_tweenType=t_tweenType;
		m_timer=.0f;
		m_doTween=t_start?1:0;
	}
	// Returns true once, in the update in which the tween reaches its end.
	public final boolean p_ManageTween(){
		if(m_doTween==0){
			return false;
		}
		m_timer+=m_timerSpeed*bb_framework.g_dt.m_delta;
		float t_f=Math.min(m_timer,1.0f);
		if(m_tweenType==3){
			t_f=bb_math2.g_TweenSmooth(.0f,1.0f,t_f);
		}else if(m_tweenType==4){
			t_f=bb_math2.g_TweenUp(.0f,1.0f,t_f);
		}
		m_x=m_ox+(m_ex-m_ox)*t_f;
		m_y=m_oy+(m_ey-m_oy)*t_f;
		m_rotation=m_oldRotation+(m_newRotation-m_oldRotation)*t_f;
		if(m_timer>=1.0f){
			m_x=m_ex;
			m_y=m_ey;
			m_rotation=m_newRotation;
			m_doTween=0;
			return true;
		}
		return false;
	}
}
