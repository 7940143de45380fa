package com.belmerix.scstripeaks;

// Map behind c_Set4, keyed by c_Card.
abstract class c_Map12 extends c_MapBase<c_Card,Object,c_Node21>{
	public final c_MapKeys7 p_Keys(){
		return new c_MapKeys7().m_MapKeys_new(this);
	}
}
