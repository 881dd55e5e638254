/*
 * Two-value enum, Sale then Repurchase, carrying no data; getEntries returns them in that
 * declaration order from a list cached at class load.
 */
package co.obsatix.domain.models.product.travel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OriginatingFrom {
   Sale,
   Repurchase;

   private static final EnumEntries<OriginatingFrom> ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<OriginatingFrom> getEntries() {
      return ENTRIES;
   }
}
