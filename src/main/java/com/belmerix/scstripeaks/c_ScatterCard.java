/*
 * Data holder for one scattered card: position, rotation, x-scale, face-down and show-face flags,
 * click flag and optional blocker and unblocker objects.
 */
package com.belmerix.scstripeaks;

class c_ScatterCard{
	int m_blocker=0;
	c_CardBlocker m_cardBlocker=null;
	c_CardUnblocker m_cardUnblocker=null;
	int m_unblocker=0;
	float m_x=.0f;
	float m_y=.0f;
	int m_faceDown=0;
	int m_showFace=0;
	float m_scaleX=.0f;
	int m_canClickOn=0;
	float m_rot=.0f;
	public final c_ScatterCard m_ScatterCard_new() {
		return this;
	}
}
