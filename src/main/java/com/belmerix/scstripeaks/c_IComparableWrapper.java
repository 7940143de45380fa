/*
 * Compares values through c_IComparable: an object counts only if it implements that interface.
 * The int, float and String overloads always report false and compare as 0.
 */
package com.belmerix.scstripeaks;

class c_IComparableWrapper{
	public static boolean m_IsComparable(Object t_src){
		return (bb_std_lang.as(c_IComparable.class, t_src)!=null);
	}
	public static boolean m_IsComparable2(int t_src){
		return false;
	}
	public static boolean m_IsComparable3(float t_src){
		return false;
	}
	public static boolean m_IsComparable4(String t_src){
		return false;
	}
	public static int m_Compare(Object t_lhs,Object t_rhs){
		c_IComparable t_cmp=bb_std_lang.as(c_IComparable.class, t_lhs);
		if((t_cmp)!=null){
			return t_cmp.p_CompareTo(t_rhs);
		}
		// Negated because here rhs is compared against lhs; if neither side implements the
		// interface the result is 0.
		t_cmp=bb_std_lang.as(c_IComparable.class, t_rhs);
		if((t_cmp)!=null){
			return -t_cmp.p_CompareTo(t_lhs);
		}
		return 0;
	}
	public static int m_Compare2(int t_lhs,int t_rhs){
		return 0;
	}
	public static int m_Compare3(float t_lhs,float t_rhs){
		return 0;
	}
	public static int m_Compare4(String t_lhs,String t_rhs){
		return 0;
	}
}
