package com.belrelin.codigo.ui.common.elements;

import entries.FragmentViewModelsKt;

import enums.AllPoliciesAction;

public enum BadgeShape {
    Rounded,
    ThreeCornerRounded;

    public static AllPoliciesAction<BadgeShape> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() after both constants exist; order matches declaration.
     */
    private static final AllPoliciesAction $ENTRIES = FragmentViewModelsKt.entriesOf(values());
}
