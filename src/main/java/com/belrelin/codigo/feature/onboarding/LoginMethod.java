package com.belrelin.codigo.feature.onboarding;

import entries.FragmentViewModelsKt;

import enums.AllPoliciesAction;

public enum LoginMethod {
    BIOMETRIC("Biometric"),
    PASSWORD("Password"),
    SINGPASS("Singpass");

    public static AllPoliciesAction<LoginMethod> getEntries() {
        return $ENTRIES;
    }

    private static final AllPoliciesAction $ENTRIES = FragmentViewModelsKt.entriesOf(values());

    /**
     * Differs from name() in case, e.g. BIOMETRIC gives "Biometric", so the two are not
     * interchangeable.
     */
    private final String value;

    LoginMethod(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
