/*
 * Three data-free constants, SUCCESS, PENDING and FAILED; getEntries returns them in that order
 * from a list built once at class load.
 */
package com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PaymentStatus {
   SUCCESS,
   PENDING,
   FAILED;

   private static final EnumEntries<PaymentStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<PaymentStatus> getEntries() {
      return ENTRIES;
   }
}
