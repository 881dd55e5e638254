/*
 * Maps two actions to strings that getAction returns; ADD yields "ADD" but REMOVE yields
 * "REMOVED", so the string does not always match the constant name. getEntries returns the cached
 * list.
 */
package com.belrelin.codigo.feature.home.mypolicy.v2.cyber.redeem;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum InquiryAction {
   ADD("ADD"),
   REMOVE("REMOVED");

   private static final EnumEntries<InquiryAction> ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String action;

   private InquiryAction(String action) {
      this.action = action;
   }

   public static EnumEntries<InquiryAction> getEntries() {
      return ENTRIES;
   }

   public final String getAction() {
      return this.action;
   }
}
