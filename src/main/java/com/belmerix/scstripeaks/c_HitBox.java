/*
 * Holds a rectangle as x, y, w and h; m_HitBox_new2 leaves all four zero.
 */
package com.belmerix.scstripeaks;

class c_HitBox{
	float m_x;
	float m_y;
	float m_w;
	float m_h;
	c_HitBox() {
		super();
		m_x = 0.0f;
		m_y = 0.0f;
		m_w = 0.0f;
		m_h = 0.0f;
	}
	public final c_HitBox m_HitBox_new(float t_x,float t_y,float t_w,float t_h){
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_w=t_w;
		this.m_h=t_h;
		return this;
	}
	public final c_HitBox m_HitBox_new2(){
		return this;
	}
}
