/*
 * Names travel coverage types. Each constant passes a label string to the constructor, getValue
 * hands that label back, and getEntries lists all constants in declaration order.
 */
package com.belrelin.codigo.feature.products.travel.purchase;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TravelCoverageType {
    SINGLE("Single"),
    ANNUAL("Annual"),
    NUll("");

    public static EnumEntries<TravelCoverageType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    TravelCoverageType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
