package com.belmerix.scstripeaks;

// Node of c_List7.
class c_Node16 extends c_ListNode<Object,c_Node16>{
}
