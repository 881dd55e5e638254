package com.brirara.android;

/**
 * The challengeCancel values of a challenge request (EMVCo 3-D Secure values).
 */
enum ChallengeCancelEnumeration implements ValueProvider {
    CANCEL_BY_CARDHOLDER("01"),
    TIMED_OUT_DECOUPLED("03"),
    TIMED_OUT_OTHER("04"),
    TIMED_OUT_FIRST_CREQ("05"),
    ERROR("06"),
    UNKNOWN("07");

    private final String value;

    ChallengeCancelEnumeration(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
