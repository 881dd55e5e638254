/*
 * Pairs each tab with an explicit index, ACTIVE 0 and EXPIRED 1, which here matches the
 * declaration ordinal; getIndex reads it and getEntries returns the cached list.
 */
package com.belrelin.codigo.feature.home.mypolicy.v2.all;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PolicyTabType {
   ACTIVE(0),
   EXPIRED(1);

   private static final EnumEntries<PolicyTabType> ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int index;

   private PolicyTabType(int index) {
      this.index = index;
   }

   public static EnumEntries<PolicyTabType> getEntries() {
      return ENTRIES;
   }

   public final int getIndex() {
      return this.index;
   }
}
