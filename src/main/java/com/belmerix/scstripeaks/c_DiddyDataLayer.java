package com.belmerix.scstripeaks;

// One screen layer; a negative index draws behind the screen.
abstract class c_DiddyDataLayer{
	int m_index=0;
	public abstract void p_Render2(float t_offsetX,float t_offsetY);
}
