/*
 * Holds the seven fields of an error message, set once in the constructor and returned unchanged
 * by the getters.
 */
package org.emvco.threeds.core;

/** Stand-in for the EMVCo 3-D Secure SDK API (org.emvco.threeds.core, not served): only what the bundled SDK (com.brirara.android) uses. */
public class ErrorMessage {
    private final String transactionID;
    private final String errorCode;
    private final String errorDescription;
    private final String errorDetails;
    private final String errorComponent;
    private final String errorMessageType;
    private final String messageVersionNumber;

    public ErrorMessage(String transactionID, String errorCode, String errorDescription, String errorDetails,
                        String errorComponent, String errorMessageType, String messageVersionNumber) {
        this.transactionID = transactionID;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
        this.errorComponent = errorComponent;
        this.errorMessageType = errorMessageType;
        this.messageVersionNumber = messageVersionNumber;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public String getErrorComponent() {
        return errorComponent;
    }

    public String getErrorMessageType() {
        return errorMessageType;
    }

    public String getMessageVersionNumber() {
        return messageVersionNumber;
    }
}
