package com.belmerix.scstripeaks;

// Map behind c_Set2, keyed by c_BaseTween.
abstract class c_Map7 extends c_MapBase<c_BaseTween,Object,c_Node7>{
	public final c_MapKeys3 p_Keys(){
		return new c_MapKeys3().m_MapKeys_new(this);
	}
}
