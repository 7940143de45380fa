package com.monkey;

// String to int conversion of the Monkey runtime: an optional sign and the leading digits, else 0.
public final class LangUtil{
	public static int parseInt(String t_s){
		boolean t_neg=t_s.startsWith("-");
		int t_i=t_neg || t_s.startsWith("+")?1:0;
		int t_v=0;
		while(t_i<t_s.length() && t_s.charAt(t_i)>='0' && t_s.charAt(t_i)<='9'){
			t_v=t_v*10+t_s.charAt(t_i)-'0';
			t_i+=1;
		}
		return t_neg?-t_v:t_v;
	}
}
