/*
 * Names two delivery days and turns each into a capitalised word through toString, so TOMORROW
 * prints as Tomorrow.
 */
package com.belrelin.codigo.models;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DeliveryDate {
    TODAY,
    TOMORROW;

    public static EnumEntries<DeliveryDate> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @Override
    public String toString() {
        switch (this) {
            case TODAY:
                return "Today";
            case TOMORROW:
                return "Tomorrow";
            // Every current constant has its own case, so this branch is reached only if a
            // constant is added without one.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
