package com.belrelin.codigo.ui.common.components.tooltip;

import entries.FragmentViewModelsKt;

import enums.AllPoliciesAction;

public enum TooltipAlignment {
    BottomCenter,
    TopCenter;

    public static AllPoliciesAction<TooltipAlignment> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once at class initialization from values(), so it lists BottomCenter before TopCenter.
     */
    private static final AllPoliciesAction $ENTRIES = FragmentViewModelsKt.entriesOf(values());
}
