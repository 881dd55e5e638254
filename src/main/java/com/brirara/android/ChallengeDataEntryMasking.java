/*
 * Pairs YES and NO with "Y" and "N"; getValue returns the stored string typed as Object.
 */
package com.brirara.android;

enum ChallengeDataEntryMasking implements ValueProvider {
    YES("Y"), NO("N");

    private final String value;

    ChallengeDataEntryMasking(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
