/*
 * Single-constant enum pairing CARD_ACTIVATION with the hyphenated string "card-activation", which
 * getValue returns; getEntries returns one list cached when the class loads.
 */
package co.obsatix.domain.models.bravoza.payload;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EventType {
   CARD_ACTIVATION("card-activation");
   private static final EnumEntries<EventType> ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;

   private EventType(String value) {
      this.value = value;
   }

   public static EnumEntries<EventType> getEntries() {
      return ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
