/*
 * Five car plans, each with a display string that getValue returns; two differ from the constant
 * name, since ThirdParty gives "Third Party" and ThirdPartyFireTheft gives "Third Party Fire
 * Theft". getEntries returns the cached list.
 */
package co.obsatix.domain.models.renewal.car;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum CarPlan implements Serializable {
   Classic("Classic"),
   Executive("Executive"),
   Prestige("Prestige"),
   ThirdParty("Third Party"),
   ThirdPartyFireTheft("Third Party Fire Theft");

   private static final EnumEntries<CarPlan> ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;

   private CarPlan(String value) {
      this.value = value;
   }

   public static EnumEntries<CarPlan> getEntries() {
      return ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
