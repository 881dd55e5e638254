/*
 * Two constants, Single and Married, are declared with the codes "S" and "M"; callers can reach
 * only the constants and the getEntries list cached at class load.
 */
package co.obsatix.domain.models.renewal.car;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MaterialStatus {
    Single("S"),
    Married("M");

    private static final EnumEntries<MaterialStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MaterialStatus> getEntries() {
        return ENTRIES;
    }

    // The letter code is not stored.
    MaterialStatus(String code) {}
}
