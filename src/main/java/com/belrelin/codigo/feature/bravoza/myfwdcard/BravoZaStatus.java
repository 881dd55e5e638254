package com.belrelin.codigo.feature.bravoza.myfwdcard;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum BravoZaStatus {
   Pending("Pending"),
   /**
    * Activated's value is "Card activated", not its name, so compare status text through getValue,
    * not name().
    */
   Activated("Card activated");

   private static final EnumEntryList<BravoZaStatus> ENTRIES = EnumEntriesFactory.entriesOf(values());
   private final String value;

   private BravoZaStatus(String value) {
      this.value = value;
   }

   public static EnumEntryList<BravoZaStatus> getEntries() {
      return ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
