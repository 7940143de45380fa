/*
 * Runtime helpers for the translated code: cast-or-null, null-safe array lengths, printing to
 * standard output, raising errors as RuntimeException, and conversion between strings and int
 * arrays of UTF-16 units.
 */
package com.belmerix.scstripeaks;

// Monkey language runtime helpers called by the translated code.
final class bb_std_lang{
	static String[] emptyStringArray=new String[0];
	static <T> T as(Class<T> t_cls,Object t_o){
		// A type mismatch gives null instead of throwing.
		return t_cls.isInstance(t_o)?t_cls.cast(t_o):null;
	}
	static int length(Object[] t_a){
		// A null array counts as length 0.
		return t_a==null?0:t_a.length;
	}
	static int length(int[] t_a){
		return t_a==null?0:t_a.length;
	}
	static void print(String t_s){
		System.out.println(t_s);
	}
	static void debugLog(String t_s){
		print(t_s);
	}
	static void error(String t_s){
		throw new RuntimeException(t_s);
	}
	static String fromChars(int[] t_chars){
		char[] t_c=new char[t_chars.length];
		for(int t_i=0;t_i<t_c.length;t_i++){
			// Each int keeps only its low 16 bits, so it must already be a single UTF-16 unit.
			t_c[t_i]=(char)t_chars[t_i];
		}
		return new String(t_c);
	}
	static int[] toChars(String t_s){
		int[] t_c=new int[t_s.length()];
		for(int t_i=0;t_i<t_c.length;t_i++){
			t_c[t_i]=t_s.charAt(t_i);
		}
		return t_c;
	}
	static int[] sliceArray(int[] t_arr,int t_from,int t_to){
		return java.util.Arrays.copyOfRange(t_arr,t_from,t_to);
	}
}
