/*
 * Registers reflection metadata for monkey.lang.DebugLog, which returns int and takes one string
 * parameter.
 */
package com.belmerix.scstripeaks;

class c_R14 extends c_FunctionInfo {
   public final c_R14 m_R14_new() {
      super.m_FunctionInfo_new("monkey.lang.DebugLog", 1, bb_reflection.g__intClass, new c_ClassInfo[]{bb_reflection.g__stringClass});
      return this;
   }
}
