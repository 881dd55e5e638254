package com.belrelin.codigo.models;

import kotlin.NoWhenBranchMatchedException;

import entries.FragmentViewModelsKt;

import enums.AllPoliciesAction;

public enum DeliveryDate {
    TODAY,
    TOMORROW;

    public static AllPoliciesAction<DeliveryDate> getEntries() {
        return $ENTRIES;
    }

    private static final AllPoliciesAction $ENTRIES = FragmentViewModelsKt.entriesOf(values());

    @Override
    public String toString() {
        switch (this) {
            case TODAY:
                return "Today";
            case TOMORROW:
                return "Tomorrow";
            // Reached only by a constant added without a case here; it then throws instead of
            // returning a label.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
