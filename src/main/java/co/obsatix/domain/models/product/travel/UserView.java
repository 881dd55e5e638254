/*
 * Maps each of two views to a dotted key, Confirmation to "quote.confirm" and Application to
 * "quote.application", which getType returns; getEntries returns the cached constant list.
 */
package co.obsatix.domain.models.product.travel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserView {
   Confirmation("quote.confirm"),
   Application("quote.application");

   private static final EnumEntries<UserView> ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String type;

   private UserView(String type) {
      this.type = type;
   }

   public static EnumEntries<UserView> getEntries() {
      return ENTRIES;
   }

   public final String getType() {
      return this.type;
   }
}
