package com.belmerix.scstripeaks;

// Thrown when JSON text is malformed.
class c_JsonError extends ThrowableObject{
	public final c_JsonError m_JsonError_new(){
		return this;
	}
}
