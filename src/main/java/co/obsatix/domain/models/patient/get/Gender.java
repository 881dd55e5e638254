/*
 * Plain three-value enum; getEntries returns the list MALE, FEMALE, UNDEFINED, built once when the
 * class loads.
 */
package co.obsatix.domain.models.patient.get;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Gender {
    MALE,
    FEMALE,
    UNDEFINED;

    private static final EnumEntries<Gender> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Gender> getEntries() {
        return ENTRIES;
    }
}
