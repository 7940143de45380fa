/*
 * Wraps a raw byte buffer with bounds-clamped bulk copy, peek and poke helpers, plus string reads
 * and writes in UTF-8 or ASCII. The string methods are built on the byte-array methods, which
 * quietly shorten count when a range would run past either end instead of failing.
 */
package com.belmerix.scstripeaks;

class c_DataBuffer extends BBDataBuffer{
	public final c_DataBuffer m_DataBuffer_new( int length,boolean direct ){
		if( !_New( length,direct ) ){
			bb_std_lang.error( "Allocate DataBuffer failed" );
		}
		return this;
	}
	public final c_DataBuffer m_DataBuffer_new2(){
		return this;
	}
	public final void p_CopyBytes( int address,c_DataBuffer dst,int dstAddress,int count ){
		// Both checks shorten count so neither the source nor the destination is read or written
		// past its length.
		if( address+count>Length() ){
			count=Length()-address;
		}
		if( dstAddress+count>dst.Length() ){
			count=dst.Length()-dstAddress;
		}
		// The copy direction keeps overlapping ranges in one buffer intact: copying 0..3 onto 2..5
		// goes backward, so bytes 2 and 3 are read before they are overwritten.
		if( dstAddress<=address ){
			for( int i=0;i<count;++i ){
				dst.PokeByte( dstAddress+i,PeekByte( address+i ) );
			}
		}else{
			for( int i2=count-1;i2>=0;--i2 ){
				dst.PokeByte( dstAddress+i2,PeekByte( address+i2 ) );
			}
		}
	}
	public final void p_PeekBytes( int address,int[] bytes,int offset,int count ){
		if( address+count>Length() ){
			count=Length()-address;
		}
		if( offset+count>bb_std_lang.length( bytes ) ){
			count=bb_std_lang.length( bytes )-offset;
		}
		for( int i=0;i<count;++i ){
			bytes[offset+i]=PeekByte( address+i );
		}
	}
	public final int[] p_PeekBytes2( int address,int count ){
		if( address+count>Length() ){
			count=Length()-address;
		}
		int[] bytes=new int[count];
		p_PeekBytes( address,bytes,0,count );
		return bytes;
	}
	public final String p_PeekString( int address,int count,String encoding ){
		if( encoding.compareTo( "utf8" )==0 ){
			int[] bytes=p_PeekBytes2( address,count );
			int i=0;
			int end=bb_std_lang.length( bytes );
			boolean invalid=false;
			int[] chars=new int[end];
			int n=0;
			while( i<end ){
				// Decodes one- to three-byte sequences; a lead byte that starts a four-byte form,
				// or a missing continuation byte, marks the whole input invalid.
				int c=bytes[i] & 255;
				i+=1;
				if( (c & 128)!=0 ){
					if( (c & 224)==192 ){
						if( i>=end || (bytes[i] & 192)!=128 ){
							invalid=true;
							break;
						}
						c=(c & 31)<<6 | bytes[i] & 63;
						i+=1;
					}else if( (c & 240)==224 ){
						if( i+1>=end || (bytes[i] & 192)!=128 || (bytes[i+1] & 192)!=128 ){
							invalid=true;
							break;
						}
						c=(c & 15)<<12 | (bytes[i] & 63)<<6 | bytes[i+1] & 63;
						i+=2;
					}else {
						invalid=true;
						break;
					}
				}
				chars[n]=c;
				n+=1;
			}
			if( invalid ){
				// On invalid input, each raw byte becomes one character rather than returning a
				// partial decode.
				return bb_std_lang.fromChars( bytes );
			}
			if( n < end ){
				chars=bb_std_lang.sliceArray( chars,0,n );
			}
			return bb_std_lang.fromChars( chars );
		}else if( encoding.compareTo( "ascii" )==0 ){
			int[] bytes2=p_PeekBytes2( address,count );
			for( int i2=0;i2<bb_std_lang.length( bytes2 );++i2 ){
				bytes2[i2]&=255;
			}
			return bb_std_lang.fromChars( bytes2 );
		}else{
			bb_std_lang.error( "Invalid string encoding:"+encoding );
			return "";
		}
	}
	public final String p_PeekString2( int address,String encoding ){
		// Reads from address to the end of the buffer.
		return p_PeekString( address,Length()-address,encoding );
	}
	public final void p_PokeBytes( int address,int[] bytes,int offset,int count ){
		if( address+count>Length() ){
			count=Length()-address;
		}
		if( offset+count>bb_std_lang.length( bytes ) ){
			count=bb_std_lang.length( bytes )-offset;
		}
		for( int i=0;i<count;++i ){
			PokeByte( address+i,bytes[offset+i] );
		}
	}
	public final int p_PokeString( int address,String str,String encoding ){
		int count=0;
		if( encoding.compareTo( "utf8" )==0 ){
			int[] chars=bb_std_lang.toChars( str );
			int i=0;
			int end=bb_std_lang.length( chars );
			// Each 16-bit char needs at most three bytes, so three times the char count always
			// fits.
			int[] bytes=new int[end*3];
			count=0;
			while( i<end ){
				int c=chars[i] & 65535;
				i+=1;
				if( c<128 ){
					bytes[count]=c;
					count+=1;
				}else if( c<2048 ){
					// Two-byte form; for example, char 233 becomes 195 (3 OR 192) followed by 169
					// (41 OR 128).
					bytes[count]=c>>6|192;
					bytes[count+1]=c & 63|128;
					count+=2;
				}else{
					bytes[count]=c>>12|224;
					bytes[count+1]=c>>6 & 63|128;
					bytes[count+2]=c & 63|128;
					count+=3;
				}
			}
			p_PokeBytes( address,bytes,0,count );
		}else if( encoding.compareTo( "ascii" )==0 ){
			p_PokeBytes( address,bb_std_lang.toChars( str ),0,str.length() );
			count=str.length();
		}else{
			bb_std_lang.error( "Invalid string encoding:"+encoding );
			count=0;
		}
		// The returned count is the encoded length, worked out before p_PokeBytes clamps the write
		// to the buffer.
		return count;
	}
}
