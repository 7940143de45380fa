/*
 * Draws a progress bar from two images, showing a widening strip of the full image over the empty
 * one. p_SetSteps must be called after m_fullImage is assigned, and each p_MoveBar call then
 * advances the bar one step.
 */
package com.belmerix.scstripeaks;

class c_LoadingBar{
	
	int m_x;
	int m_y;
	int m_currentStep;
	float m_position;
	float m_steps;
	float m_stepSize;
	boolean m_finished;
	
	c_Image m_fullImage;
	c_Image m_emptyImage;
	
	public c_LoadingBar(){
		
		m_x=0;
		m_y=0;
		m_fullImage=null;
		m_emptyImage=null;
		m_steps=0.0f;
		m_stepSize=0.0f;
		m_position=0.0f;
		m_finished=false;
		m_currentStep=0;

	}
	
	public final c_LoadingBar m_LoadingBar_new() {
		return this;
	}

	public final void p_SetSteps(int steps) {

		m_steps = steps;
		// The step size is the image width divided by the step count: a 400-pixel image with 8
		// steps moves 50 pixels per step.
		m_stepSize = ((float)m_fullImage.p_Width() / steps);

	}
	
		
	public final void p_Draw() {

		bb_graphics.g_DrawImage(m_emptyImage, m_x, m_y, 0);
		// Only the first m_position pixels of the full image are drawn, over the empty image.
		bb_graphics.g_DrawImageRect(m_fullImage, m_x, m_y, 0, 0,(int) m_position, m_fullImage.p_Height(),0);

	}
	
	public final void p_Progress(){
		
		bb_std_lang.print("Please use LoadingScreen.Progress!");
	}
	
	public final void p_MoveBar(){
		m_currentStep +=1;
		bb_functions.g_DebugPrint("Loadingbar currentStep = " + m_currentStep);
		// The position is clamped to the image width so it never overshoots.
		m_position = m_currentStep * m_stepSize;
		if (m_position > m_fullImage.p_Width()) {
			m_position = m_fullImage.p_Width();
		}
		// Finished is set only when the step count is hit exactly; further calls pass it without
		// setting it again.
		if (m_currentStep == m_steps) {
			m_finished = true;
		}
	}
}
