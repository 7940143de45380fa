package com.belmerix.scstripeaks;

// Root of Diddy's exceptions: a message and the exception that caused it.
class c_DiddyException extends ThrowableObject{
	String m_message="";
	ThrowableObject m_cause=null;
	public final c_DiddyException m_DiddyException_new(String t_message,ThrowableObject t_cause){
		m_message=t_message;
		m_cause=t_cause;
		return this;
	}
}
