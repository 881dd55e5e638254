package co.obsatix.domain.models.patient.get;

import enumsupport.EnumEntriesFactory;

import enumentries.EnumEntryList;

public enum Gender {
    MALE,
    FEMALE,
    UNDEFINED;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntryList<Gender> ENTRIES = (EnumEntryList) EnumEntriesFactory.entriesOf(values());

    public static EnumEntryList<Gender> getEntries() {
        return ENTRIES;
    }
}
