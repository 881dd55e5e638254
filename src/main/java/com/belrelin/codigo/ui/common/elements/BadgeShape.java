/*
 * Names two badge shapes and lists them through getEntries as an EnumEntries list built once from
 * values().
 */
package com.belrelin.codigo.ui.common.elements;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BadgeShape {
    Rounded,
    ThreeCornerRounded;

    public static EnumEntries<BadgeShape> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
