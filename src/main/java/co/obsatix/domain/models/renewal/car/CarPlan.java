package co.obsatix.domain.models.renewal.car;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

import java.io.Serializable;

public enum CarPlan implements Serializable {
   Classic("Classic"),
   Executive("Executive"),
   Prestige("Prestige"),
   /**
    * getValue gives the display text, which can differ from the constant name; for example,
    * ThirdParty is "Third Party", with a space.
    */
   ThirdParty("Third Party"),
   ThirdPartyFireTheft("Third Party Fire Theft");

   private static final EnumEntryList<CarPlan> ENTRIES = EnumEntriesFactory.entriesOf(values());
   private final String value;

   private CarPlan(String value) {
      this.value = value;
   }

   public static EnumEntryList<CarPlan> getEntries() {
      return ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
