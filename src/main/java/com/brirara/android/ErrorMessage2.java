package com.brirara.android;

import com.google.gson.annotations.SerializedName;

/**
 * Error message built by the SDK. errorComponent defaults to the THREE_DS_SDK value, and the
 * private constructor fixes messageType to ERROR, so instances come only from fromError.
 */
final class ErrorMessage2 extends BaseProtocolMessage {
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
     * Transient, so Gson leaves it out of the JSON that toJson produces.
     */
    transient String sdkTransId;

    public String toJson() {
        return SdkUtils.getGson().toJson(this);
    }

    /**
     * errorMessageType is not filled here and stays null until setErrorMessageType is called.
     */
    public static ErrorMessage2 fromError(TransactionState state, Error error, String errorDetail) {
        ErrorMessage2 errorMessage2 = new ErrorMessage2();
        errorMessage2.messageVersion = state.getMessageVersion().getValue();
        errorMessage2.acsTransactionId = state.getChallengeParameters().getAcsTransactionID();
        errorMessage2.threeDSServerTransactionId = state.getChallengeParameters().get3DSServerTransactionID();
        errorMessage2.sdkTransactionId = state.getSdkTransactionId();
        errorMessage2.errorCode = error.getCode();
        errorMessage2.errorDescription = error.getDescription();
        errorMessage2.errorDetail = errorDetail;
        errorMessage2.sdkTransId = state.getAcsTransId();
        return errorMessage2;
    }

    public void setErrorMessageType(String errorMessageType) {
        this.errorMessageType = errorMessageType;
    }

    private ErrorMessage2() {
        messageType = MessageType.ERROR.getValue();
    }
}
