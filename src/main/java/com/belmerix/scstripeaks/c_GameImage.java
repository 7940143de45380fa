package com.belmerix.scstripeaks;

// A bank image: the loaded c_Image (frames and handle on it), its frame size and load settings.
class c_GameImage{
	c_Image m_image=null;
	String m_path="";
	int m_w=0;
	int m_h=0;
	float m_w2=.0f;
	float m_h2=.0f;
	int m_frames=1;
	boolean m_midhandle=false;
	boolean m_readPixels=false;
	int m_maskRed=0;
	int m_maskGreen=0;
	int m_maskBlue=0;
	boolean m_preLoad=false;
	String m_screenName="";
	public final c_GameImage m_GameImage_new(){
		return this;
	}
	public final void p_Load2(String t_file,boolean t_midhandle,boolean t_readPixels,int t_maskRed,int t_maskGreen,int t_maskBlue,boolean t_preLoad,String t_screenName,boolean t_flag){
		p_LoadAnim(t_file,0,0,1,null,t_midhandle,t_readPixels,t_maskRed,t_maskGreen,t_maskBlue,t_preLoad,t_screenName);
	}
	/**
	 * With preLoad only the settings are kept; the screen named screenName loads it in PreStart.
	 * More than one frame reads a grid of frameW x frameH frames, left to right, top to bottom.
	 */
	public final void p_LoadAnim(String t_file,int t_frameW,int t_frameH,int t_frames,c_Image t_tmpImage,boolean t_midhandle,boolean t_readPixels,int t_maskRed,int t_maskGreen,int t_maskBlue,boolean t_preLoad,String t_screenName){
		m_path=t_file;
		m_w=t_frameW;
		m_h=t_frameH;
		m_frames=t_frames;
		m_midhandle=t_midhandle;
		m_readPixels=t_readPixels;
		m_maskRed=t_maskRed;
		m_maskGreen=t_maskGreen;
		m_maskBlue=t_maskBlue;
		m_preLoad=t_preLoad;
		m_screenName=t_screenName;
		if(!t_preLoad){
			m_image=t_frames>1?bb_graphics.g_LoadImage2(t_file,t_frameW,t_frameH,t_frames,0):bb_graphics.g_LoadImage(t_file,1,0);
			bb_assert.g_AssertNotNull(m_image,"Image '"+t_file+"' not found");
			m_w=m_image.p_Width();
			m_h=m_image.p_Height();
			m_w2=m_w/2.0f;
			m_h2=m_h/2.0f;
			if(t_midhandle){
				m_image.p_SetHandle(m_w2,m_h2);
			}
		}
	}
	public final void p_Draw2(float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame,boolean t_flag){
		bb_graphics.g_DrawImage2(m_image,t_x,t_y,t_rotation,t_scaleX,t_scaleY,t_frame);
	}
	public final void p_DrawSubImage(float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		bb_graphics.g_DrawImageRect2(m_image,t_x,t_y,t_srcX,t_srcY,t_srcW,t_srcH,t_rotation,t_scaleX,t_scaleY,t_frame);
	}
}
