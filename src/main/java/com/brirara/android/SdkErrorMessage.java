/*
 * Builds the error message the SDK sends to the ACS and serializes it to JSON. fromError copies
 * the message version and the three transaction ids from the transaction state, and the code and
 * description from the Error. The constructor fixes the message type to ERROR, and errorComponent
 * defaults to the SDK component.
 */
package com.brirara.android;

import com.google.gson.annotations.SerializedName;

final class SdkErrorMessage extends BaseProtocolMessage {
    @SerializedName("errorComponent")
    String errorComponent = ErrorComponent.THREE_DS_SDK.getValue();
    @SerializedName("errorCode")
    String errorCode;
    @SerializedName("errorDetail")
    String errorDetail;
    @SerializedName("errorDescription")
    String errorDescription;
    @SerializedName("errorMessageType")
    String errorMessageType;
    /**
     * The ACS URL that the message is posted to. Transient, so Gson leaves it out of the JSON that
     * toJson produces.
     */
    transient String sdkTransId;

    /**
     * Uses the shared Gson instance, so the JSON keys follow the SerializedName annotations.
     */
    public String toJson() {
        return SdkUtils.getGson().toJson(this);
    }

    /**
     * errorMessageType is not set here and stays null unless setErrorMessageType is called
     * afterwards.
     */
    public static SdkErrorMessage fromError(TransactionState state, Error error, String errorDetail) {
        SdkErrorMessage errorMessage = new SdkErrorMessage();
        errorMessage.messageVersion = state.getMessageVersion().getValue();
        errorMessage.acsTransactionId = state.getChallengeParameters().getAcsTransactionID();
        errorMessage.threeDSServerTransactionId = state.getChallengeParameters().get3DSServerTransactionID();
        errorMessage.sdkTransactionId = state.getSdkTransactionId();
        errorMessage.errorCode = error.getCode();
        errorMessage.errorDescription = error.getDescription();
        errorMessage.errorDetail = errorDetail;
        errorMessage.sdkTransId = state.getAcsTransId();
        return errorMessage;
    }

    public void setErrorMessageType(String errorMessageType) {
        this.errorMessageType = errorMessageType;
    }

    /**
     * Private, so instances come only from fromError.
     */
    private SdkErrorMessage() {
        messageType = MessageType.ERROR.getValue();
    }
}
