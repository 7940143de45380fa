package com.belmerix.scstripeaks;

// Node of c_List2.
class c_Node6 extends c_ListNode<Object,c_Node6>{
}
