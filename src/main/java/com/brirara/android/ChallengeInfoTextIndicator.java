/*
 * Pairs DISPLAY and DO_NOT_DISPLAY with "Y" and "N", which getValue returns.
 */
package com.brirara.android;

enum ChallengeInfoTextIndicator implements ValueProvider {
    DISPLAY("Y"), DO_NOT_DISPLAY("N");

    private final String value;

    ChallengeInfoTextIndicator(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
