/*
 * Holds the outcome of validating an ACS reply. The no-argument constructor means valid; the other
 * marks the reply invalid and carries the error plus unknown extension ids for the detail text.
 */
package com.brirara.android;

import java.util.Set;

final class ValidationResult {

    private Error error;
    private Set<String> unknownExtensions;
    private boolean valid;

    public ValidationResult() {
        this.valid = true;
    }

    public ValidationResult(Error error, Set<String> unknownExtensions) {
        this.error = error;
        this.unknownExtensions = unknownExtensions;
        this.valid = false;
    }

    public Error getError() {
        return error;
    }

    public Set<String> getUnknownExtensions() {
        return unknownExtensions;
    }

    public boolean isValid() {
        return valid;
    }
}
