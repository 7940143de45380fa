/*
 * One generator for all game randomness, shared with bb_functions.g_Rand; g_Rnd2 maps nextFloat
 * onto lo..hi.
 */
package com.belmerix.scstripeaks;

// The game's random source.
final class bb_random{
	static java.util.Random g_rnd=new java.util.Random();
	static float g_Rnd2(float t_lo,float t_hi){
		return t_lo+(t_hi-t_lo)*g_rnd.nextFloat();
	}
}
