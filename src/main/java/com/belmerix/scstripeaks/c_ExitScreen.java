package com.belmerix.scstripeaks;

// The screen that ends the app when it starts.
class c_ExitScreen extends c_Screen{
	public final c_ExitScreen m_ExitScreen_new(){
		super.m_Screen_new("exit");
		return this;
	}
	public final void p_Start2(){
		bb_app.g_EndApp();
	}
	public final void p_Update2(){
	}
	public final void p_Render(){
	}
}
