/*
 * Pairs COMPLETED and NOT_COMPLETED with the values "Y" and "N", which getValue returns.
 */
package com.brirara.android;

enum ChallengeCompletionIndicator implements ValueProvider {
    COMPLETED("Y"), NOT_COMPLETED("N");

    private final String value;

    @Override
    public String getValue() {
        return value;
    }

    ChallengeCompletionIndicator(String value) {
        this.value = value;
    }
}
