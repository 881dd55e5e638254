package com.belrelin.common.manager;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

/**
 * Constants are listed in this order, so the entry list and ordinal values follow it.
 */
public enum ActionLayoutStyle {
   HORIZONTAL,
   VERTICAL;

   /**
    * Built once from values(), so callers share this one list in declaration order.
    */
   private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

   public static EnumEntryList<ActionLayoutStyle> getEntries() {
      return $ENTRIES;
   }
}
