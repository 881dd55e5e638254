package com.belrelin.codigo.feature.bravoza.account;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum FileType {
   /**
    * Entries keep this order, and ordinal() and list positions depend on it.
    */
   IDFront,
   IDBack,
   Address;

   private static final EnumEntryList<FileType> ENTRIES = EnumEntriesFactory.entriesOf(values());

   public static EnumEntryList<FileType> getEntries() {
      return ENTRIES;
   }
}
