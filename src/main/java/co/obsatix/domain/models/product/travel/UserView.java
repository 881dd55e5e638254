package co.obsatix.domain.models.product.travel;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum UserView {
   /**
    * getType returns the dotted key, not the constant name. Renaming a constant leaves it
    * unchanged, but editing the string changes it.
    */
   Confirmation("quote.confirm"),
   Application("quote.application");

   private static final EnumEntryList<UserView> ENTRIES = EnumEntriesFactory.entriesOf(values());
   private final String type;

   private UserView(String type) {
      this.type = type;
   }

   public static EnumEntryList<UserView> getEntries() {
      return ENTRIES;
   }

   public final String getType() {
      return this.type;
   }
}
