/*
 * Holds reflection data for one class: its name, attributes, superclass, interfaces, and both own
 * and resolved arrays of constants, fields, globals, methods and functions. p_InitR builds each
 * resolved array as the superclass's resolved entries followed by this class's own entries. For
 * that reason the superclass must run p_InitR first. Without a superclass, the resolved arrays are
 * the very same array objects as the own ones. Every array starts empty, so a class that has not
 * been initialised reports no members.
 */
package com.belmerix.scstripeaks;

class c_ClassInfo
{
	public c_ClassInfo() {}
	String m__name = "";
	int m__attrs = 0;
	c_ClassInfo m__sclass = null;
	c_ClassInfo[] m__ifaces = new c_ClassInfo[0];
	c_ConstInfo[] m__rconsts = new c_ConstInfo[0];
	c_ConstInfo[] m__consts = new c_ConstInfo[0];
	c_FieldInfo[] m__rfields = new c_FieldInfo[0];
	c_FieldInfo[] m__fields = new c_FieldInfo[0];
	c_GlobalInfo[] m__rglobals = new c_GlobalInfo[0];
	c_GlobalInfo[] m__globals = new c_GlobalInfo[0];
	c_MethodInfo[] m__rmethods = new c_MethodInfo[0];
	c_MethodInfo[] m__methods = new c_MethodInfo[0];
	c_FunctionInfo[] m__rfunctions = new c_FunctionInfo[0];
	c_FunctionInfo[] m__functions = new c_FunctionInfo[0];
	c_FunctionInfo[] m__ctors = new c_FunctionInfo[0];
	public final String p_Name()
	{
		return this.m__name;
	}
	/**
	 * The interface array reference is stored as given, without copying.
	 */
	public final c_ClassInfo m_ClassInfo_new(String t_name,int t_attrs,c_ClassInfo t_sclass,c_ClassInfo[] t_ifaces)
	{
		this.m__name=t_name;
		this.m__attrs=t_attrs;
		this.m__sclass=t_sclass;
		this.m__ifaces=t_ifaces;
		return this;
	}
	public final c_ClassInfo m_ClassInfo_new2()
	{
		return this;
	}
	public int p_Init()
	{
		return 0;
	}
	// Builds the resolved member lists: the superclass's resolved members followed by this class's own.
	public final int p_InitR()
	{
		// Example: superclass resolved fields [a, b] and own fields [c] give [a, b, c]. An own
		// member with the same name as an inherited one is appended rather than replacing it.
		// Constructors in m__ctors are not resolved here.
		if((this.m__sclass)!=null){
			c_Stack t_cs=new c_Stack().m_Stack_new2(this.m__sclass.m__rconsts);
			c_ConstInfo[] t_ownConsts=this.m__consts;
			int t_constIndex=0;
			while(t_constIndex<bb_std_lang.length(t_ownConsts)){
				c_ConstInfo t_t=t_ownConsts[t_constIndex];
				t_constIndex=t_constIndex+1;
				t_cs.p_Push(t_t);
			}
			this.m__rconsts=t_cs.p_ToArray();
			c_Stack2 t_fs=new c_Stack2().m_Stack_new2(this.m__sclass.m__rfields);
			c_FieldInfo[] t_ownFields=this.m__fields;
			int t_fieldIndex=0;
			while(t_fieldIndex<bb_std_lang.length(t_ownFields)){
				c_FieldInfo t_t2=t_ownFields[t_fieldIndex];
				t_fieldIndex=t_fieldIndex+1;
				t_fs.p_Push4(t_t2);
			}
			this.m__rfields=t_fs.p_ToArray();
			c_Stack3 t_gs=new c_Stack3().m_Stack_new2(this.m__sclass.m__rglobals);
			c_GlobalInfo[] t_ownGlobals=this.m__globals;
			int t_globalIndex=0;
			while(t_globalIndex<bb_std_lang.length(t_ownGlobals)){
				c_GlobalInfo t_t3=t_ownGlobals[t_globalIndex];
				t_globalIndex=t_globalIndex+1;
				t_gs.p_Push7(t_t3);
			}
			this.m__rglobals=t_gs.p_ToArray();
			c_Stack4 t_ms=new c_Stack4().m_Stack_new2(this.m__sclass.m__rmethods);
			c_MethodInfo[] t_ownMethods=this.m__methods;
			int t_methodIndex=0;
			while(t_methodIndex<bb_std_lang.length(t_ownMethods)){
				c_MethodInfo t_t4=t_ownMethods[t_methodIndex];
				t_methodIndex=t_methodIndex+1;
				t_ms.p_Push10(t_t4);
			}
			this.m__rmethods=t_ms.p_ToArray();
			c_Stack5 t_fs2=new c_Stack5().m_Stack_new2(this.m__sclass.m__rfunctions);
			c_FunctionInfo[] t_ownFunctions=this.m__functions;
			int t_functionIndex=0;
			while(t_functionIndex<bb_std_lang.length(t_ownFunctions)){
				c_FunctionInfo t_t5=t_ownFunctions[t_functionIndex];
				t_functionIndex=t_functionIndex+1;
				t_fs2.p_Push13(t_t5);
			}
			this.m__rfunctions=t_fs2.p_ToArray();
		}else{
			// These arrays are shared, not copied, so changing an element of an own array also
			// changes the resolved one.
			this.m__rconsts=this.m__consts;
			this.m__rfields=this.m__fields;
			this.m__rglobals=this.m__globals;
			this.m__rmethods=this.m__methods;
			this.m__rfunctions=this.m__functions;
		}
		return 0;
	}
}
