package com.belmerix.scstripeaks;

// Node of c_List11.
class c_Node23 extends c_ListNode<Object,c_Node23>{
}
