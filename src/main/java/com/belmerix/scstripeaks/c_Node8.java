package com.belmerix.scstripeaks;

// Node of c_Map2.
class c_Node8 extends c_MapNode<String,c_Screen,c_Node8>{
}
