package com.belrelin.codigo.feature.home.mypolicy;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum PolicyTab {
   /**
    * Declaration order fixes ordinal(): ACTIVE is 0 and EXPIRED is 1.
    */
   ACTIVE,
   EXPIRED;

   private static final EnumEntryList<PolicyTab> ENTRIES = EnumEntriesFactory.entriesOf(values());

   public static EnumEntryList<PolicyTab> getEntries() {
      return ENTRIES;
   }
}
