/*
 * Circular buffer of c_ScatterCard items, with first and last indices wrapping around m__capacity.
 */
package com.belmerix.scstripeaks;

class c_Deque5
{
	int m__last;
	int m__first;
	int m__capacity;
	c_ScatterCard[] m__data;
	public c_Deque5(){
		m__last=0;
		m__first=0;
		m__capacity=0;
		m__data=new c_ScatterCard[4];
	}
	public final c_Enumerator26 p_ObjectEnumerator(){
		return new c_Enumerator26().m_Enumerator_new(this);
	}
	public final int p_Length2(){
		if(m__last>=m__first){
			return m__last-m__first;
		}
		// The wrapped case counts slots from first to the end and then from 0 up to last.
		return m__capacity-m__first+m__last;
	}
	public final c_ScatterCard p_Get2(int index){
		// Offsets from the front and wraps with modulo capacity.
		return m__data[(m__first+index)%m__capacity];
	}
}
