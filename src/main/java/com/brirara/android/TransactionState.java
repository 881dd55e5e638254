package com.brirara.android;

import java.io.Serializable;

import org.emvco.threeds.core.ChallengeParameters;
import org.emvco.threeds.core.ui.UiCustomization;

/**
 * Serializable state of one challenge transaction. challengeView, inboundResponse and
 * outboundRequest are transient, so they are null after deserialization and must be set again.
 * Every other non-transient field must hold a Serializable value, or writing the object throws
 * NotSerializableException.
 */
final class TransactionState implements Serializable {
    private int attemptCount;
    private ChallengeParameters challengeParameters;
    private transient ViewCustomizer challengeView;
    private boolean challengeCompleted;
    private long timestamp;
    private transient ImageLoader inboundResponse;
    private MessageVersion messageVersion;
    private transient ImageLoader outboundRequest;
    private String sdkEphemPubKey;
    private String acsUrl;
    private ByteKeyPair ephemeralKeys;
    private String encodedChallengeRequest;
    private String threeDsServerTransId;
    private String acsTransId;
    private Integer acsStatus;
    private Integer sdkCounter;
    private Integer resultCode;
    private int errorCount;
    private UiCustomization uiCustomization;

    /**
     * Both counters start at 0. acsStatus, sdkCounter and resultCode stay null until they are set,
     * so unboxing them earlier throws NullPointerException.
     */
    public TransactionState() {
        this.errorCount = 0;
        this.attemptCount = 0;
    }

    public int getAttemptCount() {
        return this.attemptCount;
    }

    public Integer getResultCode() {
        return this.resultCode;
    }

    public ImageLoader getOutboundRequest() {
        return this.outboundRequest;
    }

    public ImageLoader getInboundResponse() {
        return this.inboundResponse;
    }

    public void setMessageVersion(MessageVersion messageVersion) {
        this.messageVersion = messageVersion;
    }

    public MessageVersion getMessageVersion() {
        return this.messageVersion;
    }

    public void setEphemeralKeys(ByteKeyPair byteKeyPair) {
        this.ephemeralKeys = byteKeyPair;
    }

    public Integer getAcsStatus() {
        return this.acsStatus;
    }

    public int getErrorCount() {
        return this.errorCount;
    }

    public void setOutboundRequest(ImageLoader imageLoader) {
        this.outboundRequest = imageLoader;
    }

    public void setChallengeView(ViewCustomizer viewCustomizer) {
        this.challengeView = viewCustomizer;
    }

    public String getThreeDsServerTransId() {
        return this.threeDsServerTransId;
    }

    public void setResultCode(Integer num) {
        this.resultCode = num;
    }

    public String getAcsTransId() {
        return this.acsTransId;
    }

    public ByteKeyPair getEphemeralKeys() {
        return this.ephemeralKeys;
    }

    public String getAcsUrl() {
        return this.acsUrl;
    }

    public void setAcsUrl(String str) {
        this.acsUrl = str;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getSdkEphemPubKey() {
        return this.sdkEphemPubKey;
    }

    public void setUiCustomization(UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }

    public String getEncodedChallengeRequest() {
        return this.encodedChallengeRequest;
    }

    public void setAttemptCount(int i) {
        this.attemptCount = i;
    }

    public void setThreeDsServerTransId(String str) {
        this.threeDsServerTransId = str;
    }

    public void setInboundResponse(ImageLoader imageLoader) {
        this.inboundResponse = imageLoader;
    }

    public void setSdkEphemPubKey(String str) {
        this.sdkEphemPubKey = str;
    }

    public void setAcsStatus(Integer num) {
        this.acsStatus = num;
    }

    public void setEncodedChallengeRequest(String str) {
        this.encodedChallengeRequest = str;
    }

    public ViewCustomizer getChallengeView() {
        return this.challengeView;
    }

    public ChallengeParameters getChallengeParameters() {
        return this.challengeParameters;
    }

    public void setAcsTransId(String str) {
        this.acsTransId = str;
    }

    public void setChallengeCompleted(boolean z) {
        this.challengeCompleted = z;
    }

    public void setTimestamp(long j) {
        this.timestamp = j;
    }

    public void setChallengeParameters(ChallengeParameters challengeParameters) {
        this.challengeParameters = challengeParameters;
    }

    public void setErrorCount(int i) {
        this.errorCount = i;
    }

    public void setSdkCounter(Integer num) {
        this.sdkCounter = num;
    }

    public boolean isChallengeCompleted() {
        return this.challengeCompleted;
    }

    public UiCustomization getUiCustomization() {
        return this.uiCustomization;
    }

    public Integer getSdkCounter() {
        return this.sdkCounter;
    }
}
