package com.belmerix.scstripeaks;

// Node of c_Map10.
class c_Node17 extends c_MapNode<Integer,Object,c_Node17>{
}
