package co.obsatix.domain.models.product.travel;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum OriginatingFrom {
   /**
    * Constant names are mixed case, and name() yields them exactly as written.
    */
   Sale,
   Repurchase;

   private static final EnumEntryList<OriginatingFrom> ENTRIES = EnumEntriesFactory.entriesOf(values());

   public static EnumEntryList<OriginatingFrom> getEntries() {
      return ENTRIES;
   }
}
