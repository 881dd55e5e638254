package com.belrelin.codigo.ui.common;

import entries.FragmentViewModelsKt;

import enums.AllPoliciesAction;

/**
 * Declaration order fixes ordinal() and the order returned by getEntries(); UNKNOWN is the last
 * entry.
 */
public enum CardScheme {
    JCB,
    AMEX,
    DINERS_CLUB,
    VISA,
    MASTERCARD,
    DISCOVER,
    MAESTRO,
    UNKNOWN;

    public static AllPoliciesAction<CardScheme> getEntries() {
        return $ENTRIES;
    }

    private static final AllPoliciesAction $ENTRIES = FragmentViewModelsKt.entriesOf(values());
}
