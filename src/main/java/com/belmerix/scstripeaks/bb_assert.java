package com.belmerix.scstripeaks;

// Stops with the message when a lookup found nothing.
final class bb_assert{
	static void g_AssertNotNull(Object t_o,String t_message){
		if(t_o==null){
			bb_std_lang.error(t_message);
		}
	}
}
