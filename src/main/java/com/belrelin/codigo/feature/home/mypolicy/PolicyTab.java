/*
 * Two data-free constants, ACTIVE then EXPIRED; getEntries returns them in that order from a list
 * built once at class load.
 */
package com.belrelin.codigo.feature.home.mypolicy;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PolicyTab {
   ACTIVE,
   EXPIRED;

   private static final EnumEntries<PolicyTab> ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<PolicyTab> getEntries() {
      return ENTRIES;
   }
}
