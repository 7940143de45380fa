// Base of c_KeyEvent: an input event of a given type.
package com.belmerix.scstripeaks;

class c_InputEvent{
	int m_eventType=0;
	public final c_InputEvent m_InputEvent_new(int t_eventType){
		m_eventType=t_eventType;
		return this;
	}
	public final c_InputEvent m_InputEvent_new2(){
		return this;
	}
}
