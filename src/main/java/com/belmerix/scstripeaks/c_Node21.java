package com.belmerix.scstripeaks;

// Node of c_Map12.
class c_Node21 extends c_MapNode<c_Card,Object,c_Node21>{
}
