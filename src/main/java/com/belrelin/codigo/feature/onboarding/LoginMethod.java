/*
 * Names three ways to log in. Each constant carries a display label that getValue returns, and
 * getEntries lists all constants from a shared EnumEntries list.
 */
package com.belrelin.codigo.feature.onboarding;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LoginMethod {
    BIOMETRIC("Biometric"),
    PASSWORD("Password"),
    SINGPASS("Singpass");

    public static EnumEntries<LoginMethod> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    LoginMethod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
