package com.belrelin.codigo.feature.home.mypolicy.v2.all;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum PolicyTabType {
   ACTIVE(0),
   EXPIRED(1);

   private static final EnumEntryList<PolicyTabType> ENTRIES = EnumEntriesFactory.entriesOf(values());
   /**
    * index is stored explicitly and currently equals ordinal(). Reordering constants keeps
    * getIndex but changes ordinal().
    */
   private final int index;

   private PolicyTabType(int index) {
      this.index = index;
   }

   public static EnumEntryList<PolicyTabType> getEntries() {
      return ENTRIES;
   }

   public final int getIndex() {
      return this.index;
   }
}
