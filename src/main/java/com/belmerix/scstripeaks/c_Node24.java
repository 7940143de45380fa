package com.belmerix.scstripeaks;

// Node of c_Map13.
class c_Node24 extends c_MapNode<c_ScatterCard,Object,c_Node24>{
}
