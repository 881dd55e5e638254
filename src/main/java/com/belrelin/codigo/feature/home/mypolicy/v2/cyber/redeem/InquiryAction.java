package com.belrelin.codigo.feature.home.mypolicy.v2.cyber.redeem;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum InquiryAction {
   ADD("ADD"),
   /**
    * REMOVE sends "REMOVED", not its name, so name() and getAction differ for this constant.
    */
   REMOVE("REMOVED");

   private static final EnumEntryList<InquiryAction> ENTRIES = EnumEntriesFactory.entriesOf(values());
   private final String action;

   private InquiryAction(String action) {
      this.action = action;
   }

   public static EnumEntryList<InquiryAction> getEntries() {
      return ENTRIES;
   }

   public final String getAction() {
      return this.action;
   }
}
