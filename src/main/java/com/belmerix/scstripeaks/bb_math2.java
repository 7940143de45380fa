/*
 * Easing curves for tweens: smoothstep, a cubic ease-out and a cubic Bezier.
 */
package com.belmerix.scstripeaks;

// Curves from a (t=0) to b (t=1); t is clamped to 0..1.
final class bb_math2{
	static float g_TweenSmooth(float t_a,float t_b,float t_t){
		t_t=Math.max(0.0f,Math.min(1.0f,t_t));
		// Smoothstep: t = 0.5 gives the midpoint, with zero slope at both ends.
		return t_a+(t_b-t_a)*t_t*t_t*(3.0f-2.0f*t_t);
	}
	static float g_TweenUp(float t_a,float t_b,float t_t){
		t_t=1.0f-Math.max(0.0f,Math.min(1.0f,t_t));
		// Ease-out: at t = 0.5 the value has already covered 0.875 of the way.
		return t_a+(t_b-t_a)*(1.0f-t_t*t_t*t_t);
	}
	static float g_Bezier(float t_start,float t_end,float t_c1,float t_c2,float t_t){
		float t_u=1.0f-t_t;
		// Here t is used unclamped.
		return t_u*t_u*t_u*t_start+3.0f*t_u*t_u*t_t*t_c1+3.0f*t_u*t_t*t_t*t_c2+t_t*t_t*t_t*t_end;
	}
}
