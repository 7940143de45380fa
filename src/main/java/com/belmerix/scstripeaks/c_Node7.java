package com.belmerix.scstripeaks;

// Node of c_Map7.
class c_Node7 extends c_MapNode<c_BaseTween,Object,c_Node7>{
}
