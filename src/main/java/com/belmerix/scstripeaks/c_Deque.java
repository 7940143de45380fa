/*
 * Circular buffer of c_DiddyDataObject items, with first and last indices wrapping around
 * m__capacity.
 */
package com.belmerix.scstripeaks;

class c_Deque
{
	int m__last;
	int m__first;
	int m__capacity;
	c_DiddyDataObject[] m__data;
	public c_Deque(){
		m__last=0;
		m__first=0;
		m__capacity=0;
		m__data=new c_DiddyDataObject[4];
	}
	public final c_Enumerator4 p_ObjectEnumerator(){
		return new c_Enumerator4().m_Enumerator_new(this);
	}
	public final int p_Length2(){
		if(m__last>=m__first){
			return m__last-m__first;
		}
		// When wrapped, with capacity 8, first 6 and last 2, the length is 8-6+2=4.
		return m__capacity-m__first+m__last;
	}
	public final c_DiddyDataObject p_Get2(int index){
		// Index counts from the front and wraps: first 6 and index 3 read slot 9%8=1.
		return m__data[(m__first+index)%m__capacity];
	}
}
