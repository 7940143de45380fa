package com.belmerix.scstripeaks;

// Node of c_Map3.
class c_Node4 extends c_MapNode<String,c_GameImage,c_Node4>{
}
