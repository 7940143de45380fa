/*
 * Class-info entry built with the name "?", zero, null and an empty class-info array.
 */
package com.belmerix.scstripeaks;

class c_UnknownClass extends c_ClassInfo{


    public final c_UnknownClass m_UnknownClass_new(){
        super.m_ClassInfo_new("?",0,null,(new c_ClassInfo[0]));
        return this;
    }
}
