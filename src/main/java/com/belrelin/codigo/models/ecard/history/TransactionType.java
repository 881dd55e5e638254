package com.belrelin.codigo.models.ecard.history;

import entries.FragmentViewModelsKt;

import enums.AllPoliciesAction;

/**
 * Constant names are mixed case, so name() returns e.g. "TopUp", not "TOP_UP".
 */
public enum TransactionType {
    Withdraw,
    TopUp,
    CashBack;

    public static AllPoliciesAction<TransactionType> getEntries() {
        return $ENTRIES;
    }

    private static final AllPoliciesAction $ENTRIES = FragmentViewModelsKt.entriesOf(values());
}
