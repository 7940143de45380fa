/*
 * Particle extra whose post-tween step hides the particle and, if a cleaver target card is
 * selected, sends that card off toward the discard pile.
 */
package com.belmerix.scstripeaks;

class c_CleaverExtrasParticle extends c_ExtrasParticle
{
	public c_CleaverExtrasParticle() {}
	public final c_CleaverExtrasParticle m_CleaverExtrasParticle_new(c_Particle t_p)
	{
		super.m_ExtrasParticle_new(t_p);
		return this;
	}
	public final c_CleaverExtrasParticle m_CleaverExtrasParticle_new2()
	{
		super.m_ExtrasParticle_new2();
		return this;
	}
	@Override
	public final void p_PostTween()
	{
		this.m_particle.m_alpha=0.0f;
		c_GameScreen t_gamescreen=c_GameScreen.m_GetInstance();
		if(t_gamescreen.m_selectedCleaverCardSet){
			// The card moves from the game pile to the moving pile. Its end point is 200 pixels
			// below the discard pile, it gets a full 360-degree extra spin, and it is flagged for
			// deletion once off screen, where c_Card.p_Update4 removes it and turns clicking back
			// on.
			t_gamescreen.m_level.m_gameCardPile.m_cards.p_RemoveItem(t_gamescreen.m_selectedCleaverCard);
			t_gamescreen.m_level.m_movingPile.p_PutCard(t_gamescreen.m_selectedCleaverCard);
			t_gamescreen.m_selectedCleaverCard.m_moving=1;
			t_gamescreen.m_selectedCleaverCard.m_ox=t_gamescreen.m_selectedCleaverCard.m_x;
			t_gamescreen.m_selectedCleaverCard.m_oy=t_gamescreen.m_selectedCleaverCard.m_y;
			t_gamescreen.m_selectedCleaverCard.m_ex=t_gamescreen.m_level.m_discardPile.m_x;
			t_gamescreen.m_selectedCleaverCard.m_ey=t_gamescreen.m_level.m_discardPile.m_y+200.0f;
			t_gamescreen.m_selectedCleaverCard.m_oldr=t_gamescreen.m_selectedCleaverCard.m_rotation;
			t_gamescreen.m_selectedCleaverCard.m_newr=t_gamescreen.m_selectedCleaverCard.m_rotation+360.0f;
			// The selection flag is cleared and the extras are detached, so this method won't send
			// the same card again. The bar advances by one m_barAmount per throw.
			t_gamescreen.m_selectedCleaverCardSet=false;
			t_gamescreen.m_selectedCleaverCard.m_deleteWhenOffScreen=true;
			t_gamescreen.m_barMovement+=t_gamescreen.m_barAmount;
			this.m_particle.p_SetExtras(null);
			t_gamescreen.m_throwingCleaver=0;
		}
	}
}
