/*
 * Input event enumerator that forwards the input cache and event type to its base, then creates
 * one c_KeyEvent kept in m_event; the no-argument initializer leaves m_event null.
 */
package com.belmerix.scstripeaks;

class c_KeyEventEnumerator extends c_InputEventEnumerator {
	c_KeyEvent m_event = null;

	public final c_KeyEventEnumerator m_KeyEventEnumerator_new(c_InputCache t_ic, int t_eventType) {
		super.m_InputEventEnumerator_new(t_ic, t_eventType);
		this.m_event = new c_KeyEvent().m_KeyEvent_new2();
		return this;
	}

	public final c_KeyEventEnumerator m_KeyEventEnumerator_new2() {
		super.m_InputEventEnumerator_new2();
		return this;
	}
}
