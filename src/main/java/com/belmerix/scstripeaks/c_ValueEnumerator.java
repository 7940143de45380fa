/*
 * Iterates values along a chain of nodes, starting from the node given at construction and
 * following each node's next node.
 */
package com.belmerix.scstripeaks;

class c_ValueEnumerator{

    c_Node12 m_node=null;
    public final c_ValueEnumerator m_ValueEnumerator_new( c_Node12 node ){
        m_node=node;
        return this;
    }

    public final c_ValueEnumerator m_ValueEnumerator_new2(){
        return this;
    }

    public final boolean p_HasNext(){
        return m_node!=null;
    }

    /**
     * Call only while HasNext is true; on a null node this throws NullPointerException.
     */
    public final c_VirtualFileStream p_NextObject(){
        c_Node12 t=m_node;
        m_node=m_node.p_NextNode();
        return t.m_value;
    }
}
