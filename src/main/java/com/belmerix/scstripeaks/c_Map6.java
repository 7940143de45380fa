package com.belmerix.scstripeaks;

// Map behind c_Set, keyed by c_DiddyDataObject.
abstract class c_Map6 extends c_MapBase<c_DiddyDataObject,Object,c_Node5>{
	public final c_MapKeys p_Keys(){
		return new c_MapKeys().m_MapKeys_new(this);
	}
}
