/*
 * Holds the bytes of one data buffer: _New swaps in a zero-filled array of the given length, and
 * Discard swaps in an empty one.
 */
package com.belmerix.scstripeaks;

// Byte store behind c_DataBuffer.
class BBDataBuffer{
	byte[] m_bytes=new byte[0];
	boolean _New(int t_length,boolean t_direct){
		m_bytes=new byte[t_length];
		return true;
	}
	int Length(){
		return m_bytes.length;
	}
	/**
	 * Java bytes are signed, so a stored 200 reads back as -56.
	 */
	int PeekByte(int t_address){
		return m_bytes[t_address];
	}
	void PokeByte(int t_address,int t_value){
		m_bytes[t_address]=(byte)t_value;
	}
	void Discard(){
		m_bytes=new byte[0];
	}
}
