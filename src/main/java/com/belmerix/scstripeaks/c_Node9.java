package com.belmerix.scstripeaks;

// Node of c_Map4.
class c_Node9 extends c_MapNode<String,c_GameSound,c_Node9>{
}
