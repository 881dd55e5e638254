package com.brirara.android;

/**
 * The acsUiType of a challenge response (EMVCo 3-D Secure values).
 */
enum UIType implements ValueProvider {
    TEXT("01"),
    SINGLE_SELECT("02"),
    MULTI_SELECT("03"),
    OOB("04"),
    HTML("05");

    private final String value;

    UIType(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
