package com.belmerix.scstripeaks;

// Node of c_Map9.
class c_Node12 extends c_MapNode<String,c_VirtualFileStream,c_Node12>{
}
