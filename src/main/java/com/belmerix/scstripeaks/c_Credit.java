/*
 * Credit entry pairing a title with a name. The static font sizes and gaps are layout settings
 * shared by every credit, and they stay 0 until assigned.
 */
package com.belmerix.scstripeaks;

class c_Credit
{
	public c_Credit() {}
	static int m_titleFontSize;
	static int m_nameFontSize;
	static int m_nameGap;
	static int m_titleGap;
	String m_title = "";
	String m_name = "";
	public final c_Credit m_Credit_new(String t_title,String t_name)
	{
		this.m_title=t_title;
		this.m_name=t_name;
		return this;
	}
	public final c_Credit m_Credit_new2()
	{
		return this;
	}
}
