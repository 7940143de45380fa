/*
 * Sprite that c_Card draws in place of its face. It is created at the shared card scale, and its
 * p_Update2 is empty, so the constructor leaves m_state at 0 and nothing here changes it.
 */
package com.belmerix.scstripeaks;

class c_CardUnblocker extends c_Sprite
{
	public c_CardUnblocker() {}
	int m_kind;
	int m_state;
	public final c_CardUnblocker m_CardUnblocker_new(c_GameImage t_image,float t_x,float t_y,int t_kind)
	{
		super.m_Sprite_new(t_image,t_x,t_y);
		this.m_kind = 0;
		this.m_state = 0;
		this.p_SetScaleXY(1.0f*c_Card.m_ScaleAmount,1.0f*c_Card.m_ScaleAmount);
		this.m_kind = t_kind;
		return this;
	}
	public final c_CardUnblocker m_CardUnblocker_new2()
	{
		super.m_Sprite_new2();
		return this;
	}
	public final void p_Update2()
	{
	}
}
