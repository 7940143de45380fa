/*
 * Registers class metadata for monkey.lang.Object with no superclass and no interfaces; its p_Init
 * only runs p_InitR.
 */
package com.belmerix.scstripeaks;

class c_R16 extends c_ClassInfo {
   public final c_R16 m_R16_new() {
      super.m_ClassInfo_new("monkey.lang.Object", 1, null, new c_ClassInfo[0]);
      return this;
   }

   @Override
   public final int p_Init() {
      this.p_InitR();
      return 0;
   }
}
