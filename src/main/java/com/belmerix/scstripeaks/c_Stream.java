/*
 * Abstract byte stream: subclasses supply p_Read, p_Write and p_Close, and the helpers here build
 * exact-length reads, read-to-end, string reads and string writes on top of them. p_ReadAll and
 * p_WriteAll loop until the whole count is moved. They throw c_StreamReadError or
 * c_StreamWriteError when a single call moves zero or fewer bytes.
 */
package com.belmerix.scstripeaks;

abstract class c_Stream{
	public final c_Stream m_Stream_new(){
		return this;
	}
	public abstract int p_Read(c_DataBuffer t_buf,int t_offset2,int t_count);
	public final void p_ReadError(){
		throw new c_StreamReadError().m_StreamReadError_new(this);
	}
	/**
	 * Unlike p_ReadAll2, running out of data before t_count bytes arrive is an error here and
	 * throws.
	 */
	public final void p_ReadAll(c_DataBuffer t_buffer,int t_offset,int t_count){
		while(t_count>0){
			int t_n=p_Read(t_buffer,t_offset,t_count);
			if(t_n<=0){
				p_ReadError();
			}
			t_offset+=t_n;
			t_count-=t_n;
		}
	}
	/**
	 * Reads until p_Read returns 0 or less, filling 4096-byte chunks and pushing each full one.
	 * For example, 10000 bytes give two pushed chunks and 1808 bytes in the last one. t_data is
	 * 10000 long and receives 4096, 4096, then 10000−8192=1808 bytes. Chunks are discarded after
	 * copying.
	 */
	public final c_DataBuffer p_ReadAll2(){
		c_Stack12 t_bufs=(new c_Stack12()).m_Stack_new();
		c_DataBuffer t_buf=(new c_DataBuffer()).m_DataBuffer_new(4096,false);
		int t_off=0;
		int t_len=0;
		while(true){
			int t_n=p_Read(t_buf,t_off,4096-t_off);
			if(t_n<=0){
				break;
			}
			t_off+=t_n;
			t_len+=t_n;
			if(t_off==4096){
				t_off=0;
				t_bufs.p_Push31(t_buf);
				t_buf=(new c_DataBuffer()).m_DataBuffer_new(4096,false);
			}
		}
		c_DataBuffer t_data=(new c_DataBuffer()).m_DataBuffer_new(t_len,false);
		t_off=0;
		c_Enumerator8 t_=t_bufs.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_DataBuffer t_tbuf=t_.p_NextObject();
			t_tbuf.p_CopyBytes(0,t_data,t_off,4096);
			t_tbuf.Discard();
			t_off+=4096;
		}
		t_buf.p_CopyBytes(0,t_data,t_off,t_len-t_off);
		t_buf.Discard();
		return t_data;
	}
	public final String p_ReadString(int t_count,String t_encoding){
		c_DataBuffer t_buf=(new c_DataBuffer()).m_DataBuffer_new(t_count,false);
		p_ReadAll(t_buf,0,t_count);
		return t_buf.p_PeekString2(0,t_encoding);
	}
	public final String p_ReadString2(String t_encoding){
		return p_ReadAll2().p_PeekString2(0,t_encoding);
	}
	public abstract int p_Write(c_DataBuffer t_buf,int t_offset2,int t_count);
	public final void p_WriteError(){
		throw new c_StreamWriteError().m_StreamWriteError_new(this);
	}
	public final void p_WriteAll(c_DataBuffer t_buffer,int t_offset,int t_count){
		while(t_count>0){
			int t_n=p_Write(t_buffer,t_offset,t_count);
			if(t_n<=0){
				p_WriteError();
			}
			t_offset+=t_n;
			t_count-=t_n;
		}
	}
	public final void p_WriteString(String t_value,String t_encoding){
		// The buffer gets 3 bytes per character, and only the byte count returned by PokeString is
		// written.
		c_DataBuffer t_buf=(new c_DataBuffer()).m_DataBuffer_new(t_value.length()*3,false);
		int t_len=t_buf.p_PokeString(0,t_value,t_encoding);
		p_WriteAll(t_buf,0,t_len);
	}
	public abstract void p_Close();
}
