package com.belmerix.scstripeaks;

// Node of c_List9.
class c_Node20 extends c_ListNode<Object,c_Node20>{
}
