package co.obsatix.domain.models.bravoza.payload;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum EventType {
   /**
    * getValue returns the hyphenated "card-activation", not the constant name, so renaming the
    * constant leaves it unchanged.
    */
   CARD_ACTIVATION("card-activation");
   private static final EnumEntryList<EventType> ENTRIES = EnumEntriesFactory.entriesOf(values());
   private final String value;

   private EventType(String value) {
      this.value = value;
   }

   public static EnumEntryList<EventType> getEntries() {
      return ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
