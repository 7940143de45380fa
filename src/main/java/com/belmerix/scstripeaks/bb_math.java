package com.belmerix.scstripeaks;

// Integer absolute value and the sign of a float.
final class bb_math{
	static int g_Abs(int t_x){
		return t_x<0?-t_x:t_x;
	}
	static float g_Sgn2(float t_x){
		return Math.signum(t_x);
	}
}
