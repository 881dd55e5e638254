/*
 * Names payment card schemes, with UNKNOWN as the last constant, and lists all eight through
 * getEntries in declaration order.
 */
package com.belrelin.codigo.ui.common;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CardScheme {
    JCB,
    AMEX,
    DINERS_CLUB,
    VISA,
    MASTERCARD,
    DISCOVER,
    MAESTRO,
    UNKNOWN;

    public static EnumEntries<CardScheme> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
