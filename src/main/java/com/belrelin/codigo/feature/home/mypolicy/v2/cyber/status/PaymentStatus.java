package com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum PaymentStatus {
   /**
    * Entries keep declaration order: SUCCESS, PENDING and FAILED have ordinals 0, 1 and 2.
    */
   SUCCESS,
   PENDING,
   FAILED;

   private static final EnumEntryList<PaymentStatus> ENTRIES = EnumEntriesFactory.entriesOf(values());

   public static EnumEntryList<PaymentStatus> getEntries() {
      return ENTRIES;
   }
}
