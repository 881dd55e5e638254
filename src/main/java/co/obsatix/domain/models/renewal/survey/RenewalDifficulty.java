/*
 * Three constants whose stored string equals the constant name, so getValue on Difficult, Neutral
 * or Easy returns "Difficult", "Neutral" or "Easy"; getEntries lists them in that order.
 */
package co.obsatix.domain.models.renewal.survey;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RenewalDifficulty {
   Difficult("Difficult"),
   Neutral("Neutral"),
   Easy("Easy");

   private static final EnumEntries<RenewalDifficulty> ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;

   private RenewalDifficulty(String value) {
      this.value = value;
   }

   public static EnumEntries<RenewalDifficulty> getEntries() {
      return ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
