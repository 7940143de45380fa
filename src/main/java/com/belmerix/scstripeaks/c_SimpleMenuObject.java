package com.belmerix.scstripeaks;

// Base of the objects a c_SimpleMenu holds.
abstract class c_SimpleMenuObject{
	public abstract void p_Update5(c_SimpleMenu t_menu);
	public abstract void p_Draw4(float t_alpha);
}
