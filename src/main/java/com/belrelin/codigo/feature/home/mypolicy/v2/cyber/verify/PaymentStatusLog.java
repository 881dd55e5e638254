/*
 * Names three payment status cases and exposes them through getEntries as a Kotlin EnumEntries
 * list built once from values().
 */
package com.belrelin.codigo.feature.home.mypolicy.v2.cyber.verify;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PaymentStatusLog {
    UPDATE_SESSION_REQUIRED,
    NORMAL,
    REGENERATE_TRANSACTION_ID_REQUIRED;

    public static EnumEntries<PaymentStatusLog> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
