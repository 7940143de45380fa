/*
 * Exception type that passes its message and wrapped cause unchanged to the c_DiddyException
 * constructor.
 */
package com.belmerix.scstripeaks;

class c_ConcurrentModificationException extends c_DiddyException
{
	public c_ConcurrentModificationException() {}
	public final c_ConcurrentModificationException m_ConcurrentModificationException_new(String t_msg,ThrowableObject t_ex)
	{
		super.m_DiddyException_new(t_msg,t_ex);
		return this;
	}
}
