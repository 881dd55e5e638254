package co.obsatix.domain.models.renewal.survey;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum RenewalDifficulty {
   /**
    * Each value string matches its constant name, so getValue and name() agree. Keep them aligned
    * when renaming.
    */
   Difficult("Difficult"),
   Neutral("Neutral"),
   Easy("Easy");

   private static final EnumEntryList<RenewalDifficulty> ENTRIES = EnumEntriesFactory.entriesOf(values());
   private final String value;

   private RenewalDifficulty(String value) {
      this.value = value;
   }

   public static EnumEntryList<RenewalDifficulty> getEntries() {
      return ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
