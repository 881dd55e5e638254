/*
 * Names three plan levels, each holding an index that matches its position: FIRST gives 0, SECOND
 * gives 1 and THIRD gives 2, so getIndex equals the ordinal for every constant.
 */
package com.belrelin.codigo.feature.products.travel.selectplan;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlanLevel {
    FIRST(0),
    SECOND(1),
    THIRD(2);

    public static EnumEntries<PlanLevel> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int index;

    PlanLevel(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
