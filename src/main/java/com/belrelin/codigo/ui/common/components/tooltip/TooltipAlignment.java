/*
 * Names two tooltip alignments, bottom centre and top centre, and lists them through getEntries in
 * declaration order.
 */
package com.belrelin.codigo.ui.common.components.tooltip;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TooltipAlignment {
    BottomCenter,
    TopCenter;

    public static EnumEntries<TooltipAlignment> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
