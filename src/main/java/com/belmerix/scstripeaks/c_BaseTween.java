package com.belmerix.scstripeaks;

// Base of the tweens that c_TweenManager updates and frees.
abstract class c_BaseTween{
	boolean m_isAutoRemoveEnabled=false;
	public abstract boolean p_IsFinished();
	public abstract void p_Free();
	public abstract void p_Update(float t_delta);
}
