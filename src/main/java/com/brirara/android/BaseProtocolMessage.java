package com.brirara.android;

import json.JsonField;

/**
 * Common fields of all protocol messages.
 * Message Type MUST be set in the subclass constructor.
 */
abstract class BaseProtocolMessage {
    @JsonField("threeDSServerTransID")
    String threeDSServerTransactionId;

    @JsonField("sdkTransID")
    String sdkTransactionId;

    @JsonField("acsTransID")
    String acsTransactionId;

    @JsonField("messageVersion")
    String messageVersion;

    /**
     * Not set here. Each subclass constructor assigns it, as ChallengeRequest does with C_REQ.
     */
    @JsonField("messageType")
    String messageType;
}
