/*
 * Stores a method description: its name, attribute flags, return c_ClassInfo and argument
 * c_ClassInfo array, exactly as passed to m_MethodInfo_new. By default the name is empty, the
 * flags are zero and the argument array is empty.
 */
package com.belmerix.scstripeaks;

abstract class c_MethodInfo
{
	String m__name;
	int m__attrs;
	c_ClassInfo m__retType;
	c_ClassInfo[] m__argTypes;
	public final c_MethodInfo m_MethodInfo_new(String t_name,int t_attrs,c_ClassInfo t_retType,c_ClassInfo[] t_argTypes)
	{
		this.m__name=t_name;
		this.m__attrs=t_attrs;
		this.m__retType=t_retType;
		this.m__argTypes=t_argTypes;
		return this;
	}
	public final c_MethodInfo m_MethodInfo_new2()
	{
		return this;
	}
	public c_MethodInfo()
	{
		m__name="";
		m__attrs=0;
		m__retType=null;
		m__argTypes=new c_ClassInfo[0];
	}
}
