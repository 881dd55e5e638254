package com.belrelin.codigo.feature.products.travel.purchase;

import entries.FragmentViewModelsKt;

import enums.AllPoliciesAction;

public enum TravelCoverageType {
    SINGLE("Single"),
    ANNUAL("Annual"),
    /**
     * NUll carries an empty value rather than null, so getValue() never returns null for any
     * constant.
     */
    NUll("");

    public static AllPoliciesAction<TravelCoverageType> getEntries() {
        return $ENTRIES;
    }

    private static final AllPoliciesAction $ENTRIES = FragmentViewModelsKt.entriesOf(values());

    private final String value;

    TravelCoverageType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
