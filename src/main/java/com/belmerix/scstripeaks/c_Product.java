/*
 * Exposes the title, description, identifier and type held by the BBProduct base class through
 * read-only accessors; m_Product_new only returns the instance.
 */
package com.belmerix.scstripeaks;

class c_Product extends BBProduct {
   public final c_Product m_Product_new() {
      return this;
   }

   public final String p_Title() {
      return this.title;
   }

   public final String p_Description() {
      return this.description;
   }

   public final String p_Identifier() {
      return this.identifier;
   }

   public final int p_Type() {
      return this.type;
   }
}
