/*
 * Registers reflection metadata for monkey.lang.Error, which returns int and takes one string
 * parameter.
 */
package com.belmerix.scstripeaks;

class c_R13 extends c_FunctionInfo {
   public final c_R13 m_R13_new() {
      super.m_FunctionInfo_new("monkey.lang.Error", 1, bb_reflection.g__intClass, new c_ClassInfo[]{bb_reflection.g__stringClass});
      return this;
   }
}
