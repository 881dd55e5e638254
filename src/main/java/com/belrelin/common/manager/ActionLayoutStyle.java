/*
 * Two layout choices, horizontal and vertical, with a Kotlin entries list built once from values()
 * and returned by getEntries.
 */
package com.belrelin.common.manager;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ActionLayoutStyle {
   HORIZONTAL,
   VERTICAL;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ActionLayoutStyle> getEntries() {
      return $ENTRIES;
   }
}
