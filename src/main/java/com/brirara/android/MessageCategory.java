package com.brirara.android;

/**
 * The messageCategory of an authentication request (EMVCo 3-D Secure values).
 */
enum MessageCategory implements ValueProvider {
    PAYMENT("01"),
    NON_PAYMENT("02");

    private final String value;

    MessageCategory(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
