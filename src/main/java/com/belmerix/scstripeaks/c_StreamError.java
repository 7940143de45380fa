/*
 * Base for stream exceptions; holds the stream that raised the error.
 */
package com.belmerix.scstripeaks;

abstract class c_StreamError extends ThrowableObject{
	c_Stream m__stream=null;
	public final c_StreamError m_StreamError_new(c_Stream t_stream){
		this.m__stream=t_stream;
		return this;
	}
	public final c_StreamError m_StreamError_new2(){
		return this;
	}
}
