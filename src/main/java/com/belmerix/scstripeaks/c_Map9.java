package com.belmerix.scstripeaks;

// Map from String to c_VirtualFileStream.
abstract class c_Map9 extends c_MapBase<String,c_VirtualFileStream,c_Node12>{
	c_Node12 p_NewNode(){
		return new c_Node12();
	}
}
