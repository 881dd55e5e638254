package co.obsatix.domain.models.renewal.car;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

/**
 * Entries keep declaration order, so reordering constants changes ordinal() and list positions.
 */
public enum UICarPlan {
   HigherPlan,
   LowerPlan,
   WithFamily,
   WithoutFamily;

   private static final EnumEntryList<UICarPlan> ENTRIES = EnumEntriesFactory.entriesOf(values());

   public static EnumEntryList<UICarPlan> getEntries() {
      return ENTRIES;
   }
}
