/*
 * Wraps a single String so text can be passed where an object is expected. Int and float
 * constructors store the String.valueOf text. Equality and ordering both use String.compareTo on
 * the wrapped values.
 */
package com.belmerix.scstripeaks;

/** Box for natively-supported String |Object| type */
class c_StringObject{

    String m_value="";
    public final c_StringObject m_StringObject_new( int value ){
        m_value=String.valueOf(value);
        return this;
    }

    public final c_StringObject m_StringObject_new2( float value ){
        m_value=String.valueOf(value);
        return this;
    }

    public final c_StringObject m_StringObject_new3( String value ){
        m_value=value;
        return this;
    }

    public final String p_ToString(){
        return m_value;
    }

    public final boolean p_Equals4( c_StringObject box ){
        // Equality is a compareTo result of zero, so "a" and "A" are not equal.
        return m_value.compareTo(box.m_value)==0;
    }

    public final int p_Compare3( c_StringObject box ){
        return m_value.compareTo(box.m_value);
    }

    public final c_StringObject m_StringObject_new4(){
        return this;
    }
}
