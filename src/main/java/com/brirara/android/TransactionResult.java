package com.brirara.android;

/**
 * How a challenge ended; sent as the "result" extra of the "challengesFinished" broadcast.
 */
enum TransactionResult {
    AUTHENTICATED,
    NOT_AUTHENTICATED,
    CANCELLED,
    TIMEOUT,
    PROTOCOL_ERROR,
    RUNTIME_ERROR
}
