package com.belmerix.scstripeaks;

// Card module: the suits of the deck, in cardAtlas1 row order.
final class bb_card{
	static String[] g_Suits={"hearts","diamonds","clubs","spades"};
}
