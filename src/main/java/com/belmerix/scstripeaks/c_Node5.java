package com.belmerix.scstripeaks;

// Node of c_Map6.
class c_Node5 extends c_MapNode<c_DiddyDataObject,Object,c_Node5>{
}
