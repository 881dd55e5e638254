package org.emvco.threeds.core.exceptions;

/** Stand-in for the EMVCo 3-D Secure SDK API (org.emvco.threeds.core, not served): only what the bundled SDK (com.brirara.android) uses. */
public class SDKNotInitializedException extends RuntimeException {
    public SDKNotInitializedException(String message, Throwable cause) {
        super(message, cause);
    }
}
