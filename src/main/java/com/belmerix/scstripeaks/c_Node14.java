package com.belmerix.scstripeaks;

// Node of c_List5.
class c_Node14 extends c_ListNode<String,c_Node14>{
}
