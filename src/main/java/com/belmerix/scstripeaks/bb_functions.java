package com.belmerix.scstripeaks;

// Helper functions of the framework.
final class bb_functions{
	static void g_DebugPrint(String t_s){
		bb_std_lang.print(t_s);
	}
	static void g_FlushKeys(){
		bb_input.g_FlushKeys();
	}
	// Rounds to the given number of decimals with a '.' point; the last two ints are unused.
	static String g_FormatNumber(float t_value,int t_decimals,int t_a,int t_b){
		return String.format(java.util.Locale.US,"%."+t_decimals+"f",t_value);
	}
	// An integer in [lo, hi), or lo when the range is empty.
	static int g_Rand(int t_lo,int t_hi){
		return t_hi<=t_lo?t_lo:t_lo+bb_random.g_rnd.nextInt(t_hi-t_lo);
	}
	static int g_RectsOverlap(float t_x0,float t_y0,float t_w0,float t_h0,float t_x1,float t_y1,float t_w1,float t_h1){
		return t_x0<t_x1+t_w1 && t_x1<t_x0+t_w0 && t_y0<t_y1+t_h1 && t_y1<t_y0+t_h0?1:0;
	}
	static c_Image g_LoadBitmap(String t_path,int t_flags,boolean t_midhandle){
		c_Image t_i=bb_graphics.g_LoadImage(t_path,1,0);
		bb_assert.g_AssertNotNull(t_i,"Error loading bitmap "+t_path);
		return t_i;
	}
	static void g_LaunchBrowser(String t_url,boolean t_flag){
		bb_app.g_OpenUrl(t_url);
	}
}
