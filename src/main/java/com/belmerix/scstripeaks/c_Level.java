/*
 * Loads one level and runs it each frame. Loading clears any old piles, builds a new deck, discard
 * pile, game card pile and moving pile, then reads a JSON level file. For each entry in that file,
 * a card is pulled from the deck and laid out in the game card pile. The background image is
 * chosen by the player's level number. After loading, p_Update2 updates the piles and handles dim
 * keys, p_DrawBackground draws the dimmed background, and p_Render draws the cards; all three use
 * fields that only a load sets.
 */
package com.belmerix.scstripeaks;

class c_Level {
	c_Deck m_deck = null;
	c_DiscardPile m_discardPile = null;
	c_GameCardPile m_gameCardPile = null;
	c_MovingPile m_movingPile = null;
	c_Image m_backgroundImg = null;
	/**
	 * Alpha of the black rectangle drawn over the background; starts at 0.1 and moves in steps of
	 * 0.1 in p_Update2, with no bound set here.
	 */
	float m_backgroundDimAmount = 0.1f;

	// Level class for the current level
	// Basically, an object that handles the loading, unloading and general
	// behaviour of the current level
	public final void p_Clear() {
		// The null checks matter on the first load, when no pile has been created yet;
		// p_CreateCards then replaces every pile anyway.
		if (this.m_deck != null) {
			this.m_deck.m_cards.p_ClearAll();
		}
		if (this.m_discardPile != null) {
			this.m_discardPile.m_cards.p_ClearAll();
		}
		if (this.m_gameCardPile != null) {
			this.m_gameCardPile.m_cards.p_ClearAll();
		}
		if (this.m_movingPile != null) {
			this.m_movingPile.m_cards.p_ClearAll();
		}
	}

	/**
	 * Requires m_deck to exist already. The deck is offset left of g_SCREEN_WIDTH2 by t_gi.m_w2
	 * times the card scale plus 10, and up from the bottom by t_gi.m_h2 times the scale plus 10;
	 * the discard pile mirrors this offset to the right.
	 */
	public final void p_InitDeck() {
		c_GameImage t_gi = bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas1", false);
		this.m_deck.m_cards.p_Shuffle();
		this.m_deck.p_SetFaceDown(1);
		this.m_deck.p_SetPosition(bb_framework.g_SCREEN_WIDTH2 - t_gi.m_w2 * c_Card.m_ScaleAmount - 10.0f,
				bb_framework.g_SCREEN_HEIGHT - t_gi.m_h2 * c_Card.m_ScaleAmount - 10.0f);
	}

	public final void p_CreateCards() {
		bb_functions.g_DebugPrint("CreateCards...");
		c_GameImage t_gi = bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas1", false);
		// The deck must be assigned before p_InitDeck, which shuffles and positions it.
		this.m_deck = new c_Deck().m_Deck_new();
		p_InitDeck();
		this.m_discardPile = new c_DiscardPile().m_DiscardPile_new();
		this.m_discardPile
				.p_SetPosition(bb_framework.g_SCREEN_WIDTH2 + t_gi.m_w2 * c_Card.m_ScaleAmount + 10.0f,
						bb_framework.g_SCREEN_HEIGHT - t_gi.m_h2 * c_Card.m_ScaleAmount - 10.0f);
		this.m_gameCardPile = new c_GameCardPile().m_GameCardPile_new();
		this.m_movingPile = new c_MovingPile().m_MovingPile_new();
	}

	public final void p_Load7(String t_path) {
		// Clearing and rebuilding the piles first means every load starts from a fresh, full deck.
		p_Clear();
		p_CreateCards();
		String t_str = bb_app.g_LoadString("json/" + t_path);
		if (t_str.compareTo("") == 0) {
			bb_std_lang.error("Error loading json file: json/" + t_path);
		}
		try {
			c_JsonObject t_jo = new c_JsonObject().m_JsonObject_new3(t_str);
			c_JsonObject t_levelJo = bb_std_lang.as(c_JsonObject.class, t_jo.p_Get3("level", null));
			c_NodeEnumerator t_1 = t_levelJo.p_GetData().p_ObjectEnumerator();
			while (t_1.p_HasNext()) {
				c_Node10 t_levelMap = t_1.p_NextObject();
				bb_functions.g_DebugPrint(" levelMap.Key = " + t_levelMap.p_Key());
				String t_2 = t_levelMap.p_Key();
				if (t_2.compareTo("deck") == 0) {
					c_JsonObject t_deckJo = bb_std_lang.as(c_JsonObject.class, t_levelMap.p_Value());
					float t_deckX = t_deckJo.p_GetFloat("x", 0.0f);
					float t_deckY = t_deckJo.p_GetFloat("y", 0.0f);
					bb_functions.g_DebugPrint(String.valueOf(t_deckX) + "," + String.valueOf(t_deckY));
				} else {
					if (t_2.compareTo("cards") == 0) {
						c_JsonObject t_cardsJo = bb_std_lang.as(c_JsonObject.class,
								t_levelMap.p_Value());
						c_JsonArray t_cardJa = bb_std_lang.as(c_JsonArray.class,
								t_cardsJo.p_Get3("card", null));
						// One card is pulled from the deck per array entry, so the array length
						// sets how many cards the game pile gets.
						for (int t_i = 0; t_i < t_cardJa.p_Length2(); t_i = t_i + 1) {
							c_JsonObject t_o = bb_std_lang.as(c_JsonObject.class,
									t_cardJa.p_Get2(t_i));
							float t_x = t_o.p_GetFloat("x", 0.0f);
							float t_y = t_o.p_GetFloat("y", 0.0f);
							t_o.p_GetFloat("z", 0.0f);
							c_Card t_tmpCard = this.m_deck.p_PullCard(this.m_deck.m_cards.p_Count());
							t_tmpCard.m_x = t_x;
							// File coordinates are scaled by 4/3 on x and 11/9 on y, then y is
							// shifted up by 55; for example (300, 180) becomes (400, 220 - 55 =
							// 165).
							t_tmpCard.m_x *= 1.3333334f;
							t_tmpCard.m_y = t_y;
							t_tmpCard.m_y *= 1.2222222f;
							t_tmpCard.m_y -= 55.0f;
							// The scaled position is saved as the card's first position before the
							// card is moved into the game pile.
							t_tmpCard.m_firstPosX = t_tmpCard.m_x;
							t_tmpCard.m_firstPosY = t_tmpCard.m_y;
							t_tmpCard.m_scaleX = -1.0f;
							t_tmpCard.m_isFaceDown = 1;
							t_tmpCard.m_showFace = 0;
							t_tmpCard.m_oldHolder = this.m_gameCardPile;
							this.m_gameCardPile.p_PutCard(t_tmpCard);
						}
					}
				}
			}
		} catch (c_JsonError t_e) {
			bb_std_lang.error("JsonError loading level " + t_path);
		}
		// For player level 3 this loads graphics/backgrounds/3.jpg; it runs after the JSON step,
		// whether or not a JsonError was caught.
		String t_backgroundFileName = String.valueOf(c_Player.m_GetInstance().m_level) + ".jpg";
		bb_functions.g_DebugPrint("backgroundFileName = " + t_backgroundFileName);
		this.m_backgroundImg = bb_functions.g_LoadBitmap(
				"graphics/backgrounds/" + t_backgroundFileName, 0, false);
	}

	/**
	 * Loads the level right away; m_Level_new2 leaves every pile null, so update and render calls
	 * would fail until a load has run.
	 */
	public final c_Level m_Level_new(String t_levelFile) {
		p_Load7(t_levelFile);
		return this;
	}

	public final c_Level m_Level_new2() {
		return this;
	}

	/**
	 * Only the background image is released; the piles and their cards are left as they are.
	 */
	public final void p_Kill() {
		if (this.m_backgroundImg != null) {
			bb_std_lang.print("Discarding old background");
			this.m_backgroundImg.p_Discard();
		}
	}

	public final void p_Update2() {
		this.m_deck.p_Update4(0);
		this.m_discardPile.p_Update4(0);
		// The game card pile is the only pile updated with argument 1; the others get 0.
		this.m_gameCardPile.p_Update4(1);
		this.m_movingPile.p_Update4(0);
		// Because of the else, only key code 38 takes effect when both keys are hit in the same
		// frame.
		if (bb_input.g_KeyHit(38) != 0) {
			this.m_backgroundDimAmount = this.m_backgroundDimAmount + 0.1f;
			bb_functions.g_DebugPrint(String.valueOf(this.m_backgroundDimAmount));
		} else {
			if (bb_input.g_KeyHit(40) != 0) {
				this.m_backgroundDimAmount = this.m_backgroundDimAmount - 0.1f;
				bb_functions.g_DebugPrint(String.valueOf(this.m_backgroundDimAmount));
			}
		}
	}

	/**
	 * Leaves the color black and the alpha at the dim amount, which is why p_Render resets both
	 * before drawing cards.
	 */
	public final void p_DrawBackground() {
		bb_graphics.g_DrawImage2(this.m_backgroundImg, 0.0f, 0.0f, 0.0f, 1.334f, 1.334f, 0);
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(this.m_backgroundDimAmount);
		bb_graphics.g_DrawRect(0.0f, 0.0f, bb_framework.g_SCREEN_WIDTH,
				bb_framework.g_SCREEN_HEIGHT);
	}

	public final void p_Render() {
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// Every pile is drawn first and every pile's moving cards after that, so moving cards show
		// on top of all resting piles.
		this.m_deck.p_Draw();
		this.m_gameCardPile.p_Draw();
		this.m_discardPile.p_Draw();
		this.m_movingPile.p_Draw();
		this.m_deck.p_DrawMovingCards();
		this.m_discardPile.p_DrawMovingCards();
		this.m_gameCardPile.p_DrawMovingCards();
		this.m_movingPile.p_DrawMovingCards();
	}
}
