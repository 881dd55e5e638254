package com.brirara.android;

import com.google.gson.annotations.SerializedName;

/**
 * Common fields of all protocol messages.
 * Message Type MUST be set in the subclass constructor.
 */
abstract class BaseProtocolMessage {
    @SerializedName("threeDSServerTransID")
    String threeDSServerTransactionId;

    @SerializedName("sdkTransID")
    String sdkTransactionId;

    @SerializedName("acsTransID")
    String acsTransactionId;

    @SerializedName("messageVersion")
    String messageVersion;

    /**
     * Not set here. Each subclass constructor assigns it, as ChallengeRequest does with C_REQ.
     */
    @SerializedName("messageType")
    String messageType;
}
