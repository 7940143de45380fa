package com.belmerix.scstripeaks;

// Map behind c_Set3, keyed by int.
abstract class c_Map10 extends c_MapBase<Integer,Object,c_Node17>{
	public final c_MapKeys6 p_Keys(){
		return new c_MapKeys6().m_MapKeys_new(this);
	}
}
