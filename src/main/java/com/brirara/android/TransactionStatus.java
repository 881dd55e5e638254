package com.brirara.android;

/**
 * The transStatus of a challenge response (EMVCo 3-D Secure values).
 */
enum TransactionStatus implements ValueProvider {
    AUTHENTICATED("Y"),
    NOT_AUTHENTICATED("N"),
    NOT_PERFORMED("U"),
    ATTEMPTED("A"),
    CHALLENGE_REQUIRED("C"),
    DECOUPLED("D"),
    REJECTED("R"),
    INFORMATIONAL("I");

    private final String value;

    TransactionStatus(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    /** A final challenge response may only carry Y or N. */
    public static boolean isInvalidStatusForFinalCRes(TransactionStatus status) {
        return status != AUTHENTICATED && status != NOT_AUTHENTICATED;
    }
}
