package com.belmerix.scstripeaks;

// Node of c_List.
class c_Node3 extends c_ListNode<Object,c_Node3>{
}
