package com.belmerix.scstripeaks;

// Node of c_List6.
class c_Node15 extends c_ListNode<c_Sprite,c_Node15>{
}
