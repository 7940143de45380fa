package com.belmerix.scstripeaks;

// Node of c_List8.
class c_Node19 extends c_ListNode<c_MapMarker,c_Node19>{
}
