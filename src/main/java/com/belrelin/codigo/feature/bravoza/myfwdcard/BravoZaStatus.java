/*
 * Two statuses with display strings that getValue returns: Pending keeps its own name, while
 * Activated maps to the longer "Card activated". getEntries returns both from a list cached at
 * class load.
 */
package com.belrelin.codigo.feature.bravoza.myfwdcard;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BravoZaStatus {
   Pending("Pending"),
   Activated("Card activated");

   private static final EnumEntries<BravoZaStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;

   private BravoZaStatus(String value) {
      this.value = value;
   }

   public static EnumEntries<BravoZaStatus> getEntries() {
      return ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
