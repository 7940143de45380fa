package com.belmerix.scstripeaks;

// Map behind c_Set5, keyed by c_ScatterCard.
abstract class c_Map13 extends c_MapBase<c_ScatterCard,Object,c_Node24>{
	public final c_MapKeys8 p_Keys(){
		return new c_MapKeys8().m_MapKeys_new(this);
	}
}
