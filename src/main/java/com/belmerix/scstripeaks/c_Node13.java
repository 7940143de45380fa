package com.belmerix.scstripeaks;

// Node of c_List4.
class c_Node13 extends c_ListNode<c_Credit,c_Node13>{
}
