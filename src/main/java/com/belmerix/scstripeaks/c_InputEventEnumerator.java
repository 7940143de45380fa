// Base of c_KeyEventEnumerator: the cache and event type it walks.
package com.belmerix.scstripeaks;

class c_InputEventEnumerator{
	c_InputCache m_ic=null;
	int m_eventType=0;
	public final c_InputEventEnumerator m_InputEventEnumerator_new(c_InputCache t_ic,int t_eventType){
		m_ic=t_ic;
		m_eventType=t_eventType;
		return this;
	}
	public final c_InputEventEnumerator m_InputEventEnumerator_new2(){
		return this;
	}
}
