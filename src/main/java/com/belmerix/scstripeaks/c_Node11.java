package com.belmerix.scstripeaks;

// Node of c_List3.
class c_Node11 extends c_ListNode<c_SimpleMenuObject,c_Node11>{
}
