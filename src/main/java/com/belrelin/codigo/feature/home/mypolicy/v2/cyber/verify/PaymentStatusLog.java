package com.belrelin.codigo.feature.home.mypolicy.v2.cyber.verify;

import entries.FragmentViewModelsKt;

import enums.AllPoliciesAction;

public enum PaymentStatusLog {
    UPDATE_SESSION_REQUIRED,
    NORMAL,
    REGENERATE_TRANSACTION_ID_REQUIRED;

    public static AllPoliciesAction<PaymentStatusLog> getEntries() {
        return $ENTRIES;
    }

    /**
     * Enum constants are initialized before this field, so values() already holds all three here.
     */
    private static final AllPoliciesAction $ENTRIES = FragmentViewModelsKt.entriesOf(values());
}
