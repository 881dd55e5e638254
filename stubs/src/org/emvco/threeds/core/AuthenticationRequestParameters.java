/*
 * Holds the six values of an authentication request, set once in the constructor and returned
 * unchanged by the getters.
 */
package org.emvco.threeds.core;

/** Stand-in for the EMVCo 3-D Secure SDK API (org.emvco.threeds.core, not served): only what the bundled SDK (com.brirara.android) uses. */
public class AuthenticationRequestParameters {
    private final String sdkTransactionID;
    private final String deviceData;
    private final String sdkEphemeralPublicKey;
    private final String sdkAppID;
    private final String sdkReferenceNumber;
    private final String messageVersion;

    public AuthenticationRequestParameters(String sdkTransactionID, String deviceData, String sdkEphemeralPublicKey,
                                           String sdkAppID, String sdkReferenceNumber, String messageVersion) {
        this.sdkTransactionID = sdkTransactionID;
        this.deviceData = deviceData;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.sdkAppID = sdkAppID;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.messageVersion = messageVersion;
    }

    public String getSDKTransactionID() {
        return sdkTransactionID;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public String getSDKEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    public String getSDKAppID() {
        return sdkAppID;
    }

    public String getSDKReferenceNumber() {
        return sdkReferenceNumber;
    }

    public String getMessageVersion() {
        return messageVersion;
    }
}
