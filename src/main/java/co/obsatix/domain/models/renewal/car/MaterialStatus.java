package co.obsatix.domain.models.renewal.car;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum MaterialStatus {
    /**
     * No getter exposes S or M, so callers can only use the constant name.
     */
    Single("S"),
    Married("M");

    private static final EnumEntryList<MaterialStatus> ENTRIES = (EnumEntryList) EnumEntriesFactory.entriesOf(values());

    public static EnumEntryList<MaterialStatus> getEntries() {
        return ENTRIES;
    }

    // The letter code is not stored.
    MaterialStatus(String code) {}
}
