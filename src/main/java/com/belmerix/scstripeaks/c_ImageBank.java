package com.belmerix.scstripeaks;

// Images by upper-cased name: the file name without folder and extension, loaded below graphics/.
class c_ImageBank extends c_StringMap3{
	public final c_ImageBank m_ImageBank_new(){
		super.m_StringMap_new();
		return this;
	}
	// A non-empty name replaces the key taken from the file name.
	public final c_GameImage p_Load3(String t_file,String t_name,boolean t_midhandle,boolean t_readPixels,boolean t_flag,int t_maskRed,int t_maskGreen,int t_maskBlue,boolean t_preLoad,String t_screenName){
		if(t_name.length()==0){
			t_name=t_file.substring(t_file.lastIndexOf('/')+1).replaceFirst("\\.[^.]*$","");
		}
		c_GameImage t_i=new c_GameImage().m_GameImage_new();
		t_i.p_Load2("graphics/"+t_file,t_midhandle,t_readPixels,t_maskRed,t_maskGreen,t_maskBlue,t_preLoad,t_screenName,false);
		p_Set2(t_name.toUpperCase(),t_i);
		return t_i;
	}
	public final c_GameImage p_Find2(String t_name,boolean t_flag){
		c_GameImage t_i=p_Get(t_name.toUpperCase());
		bb_assert.g_AssertNotNull(t_i,"Image '"+t_name+"' not found in the ImageBank");
		return t_i;
	}
	// Regrabs the image as frames of frameW x frameH unless it already has that many frames.
	public final c_GameImage p_FindSet(String t_name,int t_frameW,int t_frameH,int t_frames,boolean t_midhandle,String t_screenName){
		c_GameImage t_i=p_Find2(t_name,false);
		if(t_i.m_frames!=t_frames){
			t_i.p_LoadAnim(t_i.m_path,t_frameW,t_frameH,t_frames,null,t_midhandle,t_i.m_readPixels,t_i.m_maskRed,t_i.m_maskGreen,t_i.m_maskBlue,false,t_i.m_screenName);
		}
		return t_i;
	}
}
