/*
 * Measures frame time in milliseconds and scales it to a delta relative to a target frame rate.
 * m_DeltaTimer_new(fps) seeds the last tick; p_UpdateDelta is then called once per frame.
 */
package com.belmerix.scstripeaks;

class c_DeltaTimer
{
	float m_targetfps;
	float m_lastticks;
	float m_delta;
	float m_frametime;
	float m_currentticks;
	public c_DeltaTimer(){
		m_targetfps=60.0f;
		m_lastticks=0.0f;
		m_delta=0.0f;
		m_frametime=0.0f;
		m_currentticks=0.0f;
	}
	public final c_DeltaTimer m_DeltaTimer_new(float fps){
		m_targetfps=fps;
		m_lastticks=bb_app.g_Millisecs();
		return this;
	}
	public final c_DeltaTimer m_DeltaTimer_new2(){
		return this;
	}
	public final void p_UpdateDelta(){
		m_currentticks=bb_app.g_Millisecs();
		m_frametime=m_currentticks-m_lastticks;
		// One target frame gives 1; at 60 fps, a 33.3 ms frame gives 2.
		m_delta=m_frametime/(1000.0f/m_targetfps);
		// A delta above 5 (a long pause) is replaced with 1 so motion does not jump.
		if(m_delta>5.0f){
			if(bb_framework.g_diddyGame.m_debugOn){
				bb_functions.g_DebugPrint("WARNING DELTA GREATER THAN 5!!! Reseting it to 1");
			}
			m_delta=1.0f;
		}
		m_lastticks=m_currentticks;
	}
}
