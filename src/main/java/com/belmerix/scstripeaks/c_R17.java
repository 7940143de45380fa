/*
 * Registers class metadata for monkey.boxes.BoolObject with bb_reflection.g__classes[0] as
 * superclass, and stores itself as bb_reflection.g__boolClass. Its p_Init fills in one field from
 * c_R18, two methods from c_R20 and c_R21, and two constructors from c_R19 and c_R22, then calls
 * p_InitR.
 */
package com.belmerix.scstripeaks;

class c_R17 extends c_ClassInfo {
   public final c_R17 m_R17_new() {
      super.m_ClassInfo_new("monkey.boxes.BoolObject", 0, bb_reflection.g__classes[0], new c_ClassInfo[0]);
      bb_reflection.g__boolClass = this;
      return this;
   }

   @Override
   public final int p_Init() {
      this.m__fields = new c_FieldInfo[1];
      this.m__fields[0] = (new c_R18()).m_R18_new();
      this.m__methods = new c_MethodInfo[2];
      this.m__methods[0] = (new c_R20()).m_R20_new();
      this.m__methods[1] = (new c_R21()).m_R21_new();
      this.m__ctors = new c_FunctionInfo[2];
      this.m__ctors[0] = (new c_R19()).m_R19_new();
      this.m__ctors[1] = (new c_R22()).m_R22_new();
      this.p_InitR();
      return 0;
   }
}
