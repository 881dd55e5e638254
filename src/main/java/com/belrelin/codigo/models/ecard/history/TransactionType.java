/*
 * Names three transaction kinds and lists them through getEntries as an EnumEntries list built
 * once from values().
 */
package com.belrelin.codigo.models.ecard.history;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TransactionType {
    Withdraw,
    TopUp,
    CashBack;

    public static EnumEntries<TransactionType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
