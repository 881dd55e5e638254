/*
 * Names ten text styles and lists them through getEntries as an EnumEntries list built once from
 * values(), in declaration order.
 */
package com.belrelin.codigo.ui.common;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FWDTextType {
    Body1,
    Body2,
    BodyBold,
    Caption1,
    Caption2,
    Label,
    Subtitle,
    Header4,
    Header2,
    Header3;

    public static EnumEntries<FWDTextType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
