/*
 * Runs as a single lazily created screen. On start it plays the "TaDa1" sound on any free channel.
 * Each frame it redraws the player's totals over the level-complete dialog. On a mouse hit or key
 * 27 it fades to the title screen.
 */
package com.belmerix.scstripeaks;

// Shown once the last round of level 24 is done: the player's totals; a tap or Back goes to the title.
class c_GameCompleteScreen extends c_Screen{
	static c_GameCompleteScreen m_instance;
	public final c_GameCompleteScreen m_GameCompleteScreen_new(){
		super.m_Screen_new("");
		m_name="GameCompleteScreen";
		return this;
	}
	/**
	 * The screen is created on the first request and reused afterwards, so every visit shares one
	 * object and its state.
	 */
	public static c_GameCompleteScreen m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_GameCompleteScreen().m_GameCompleteScreen_new();
		}
		return m_instance;
	}
	public final void p_Start2(){
		bb_framework.g_diddyGame.m_sounds.p_Find("TaDa1").p_Play(-1,false);
	}
	public final void p_Update2(){
		if(bb_framework.g_diddyGame.m_mouseHit!=0 || bb_input.g_KeyHit(27)!=0){
			p_FadeToScreen(c_TitleScreen.m_GetInstance(),bb_framework.g_defaultFadeTime,true,true,true);
		}
	}
	public final void p_Render(){
		c_Player t_p=c_Player.m_GetInstance();
		float t_x=bb_framework.g_SCREEN_WIDTH2;
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		// Everything is centred on half the screen width, and the dialog is drawn before the text
		// so the lines sit on top of it.
		bb_framework.g_diddyGame.m_images.p_Find2("dialoglevelcomplete",false).p_Draw2(t_x,bb_framework.g_SCREEN_HEIGHT2,0.0f,1.0f,1.0f,0,false);
		bb_.g_DDrawText("Congratulations!",t_x,150.0f,2,45,null);
		bb_.g_DDrawText("You have completed every level.",t_x,230.0f,2,0,null);
		// The player's m_score is shown as cash, and p_GetNoOfStars gives the snowflake count.
		bb_.g_DDrawText("Total Cash: "+String.valueOf(t_p.m_score),t_x,320.0f,2,0,null);
		bb_.g_DDrawText("Snowflakes: "+String.valueOf(t_p.p_GetNoOfStars()),t_x,380.0f,2,0,null);
		bb_.g_DDrawText("Biggest Combo: "+String.valueOf(t_p.m_highestRun),t_x,440.0f,2,0,null);
		bb_.g_DDrawText("Tap to continue",t_x,560.0f,2,0,null);
	}
}
