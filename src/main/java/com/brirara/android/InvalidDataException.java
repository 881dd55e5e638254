package com.brirara.android;

/**
 * A challenge response that does not follow the request it answers (its counter is out of step).
 */
class InvalidDataException extends SdkException {
    public InvalidDataException() {
    }
}
