package com.belmerix.scstripeaks;

// Yes/No dialog the title asks before exit and before a new game over a save.
class c_AreYouSureDialog extends c_SimpleDialog{
	public final c_AreYouSureDialog m_AreYouSureDialog_new(){
		c_SimpleMenu t_menu=c_SimpleMenu.m_LoadMenuJson("areyousure.json");
		t_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		super.m_SimpleDialog_new(t_menu,bb_framework.g_diddyGame.m_images.p_Find2("dialogYesNo",false));
		p_SetText("Are you sure?",bb_framework.g_SCREEN_WIDTH2,260.0f,255,255,255,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		return this;
	}
}
