/*
 * An image draw delegate for dialogs that does everything through c_SimpleImagesDrawDelegate,
 * passing alpha straight on.
 */
package com.belmerix.scstripeaks;

class c_DialogImagesDrawDelegate extends c_SimpleImagesDrawDelegate
{
	public c_DialogImagesDrawDelegate(){
		super();
	}
	public final c_DialogImagesDrawDelegate m_DialogImagesDrawDelegate_new(){
		super.m_SimpleImagesDrawDelegate_new();
		return this;
	}
	public final void p_Draw7(float alpha){
		super.p_Draw7(alpha);
	}
}
