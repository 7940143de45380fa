/*
 * Key input event whose initializers pass the event type, when one is given, on to the
 * c_InputEvent initializers.
 */
package com.belmerix.scstripeaks;

class c_KeyEvent extends c_InputEvent {
	public final c_KeyEvent m_KeyEvent_new(int t_eventType) {
		super.m_InputEvent_new(t_eventType);
		return this;
	}

	public final c_KeyEvent m_KeyEvent_new2() {
		super.m_InputEvent_new2();
		return this;
	}
}
