/*
 * Three data-free constants, IDFront, IDBack and Address; getEntries returns them in declaration
 * order from a list built once.
 */
package com.belrelin.codigo.feature.bravoza.account;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FileType {
   IDFront,
   IDBack,
   Address;

   private static final EnumEntries<FileType> ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<FileType> getEntries() {
      return ENTRIES;
   }
}
