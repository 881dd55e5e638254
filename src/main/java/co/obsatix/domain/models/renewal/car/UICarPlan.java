/*
 * Four data-free constants, HigherPlan, LowerPlan, WithFamily and WithoutFamily; getEntries
 * returns them in that order from a list cached at load.
 */
package co.obsatix.domain.models.renewal.car;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UICarPlan {
   HigherPlan,
   LowerPlan,
   WithFamily,
   WithoutFamily;

   private static final EnumEntries<UICarPlan> ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<UICarPlan> getEntries() {
      return ENTRIES;
   }
}
