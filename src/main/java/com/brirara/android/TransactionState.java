/*
 * Keeps the data one challenge flow needs in a serializable form. That data covers the transaction
 * ids, the ACS ephemeral key text and an ephemeral key pair, a counter for each message direction,
 * the last challenge response, UI colors and customization, and a completion flag. The class is a
 * plain holder whose setters accept any value without checks. Callers therefore own its
 * consistency, for example advancing both counters.
 */
package com.brirara.android;

import java.io.Serializable;

import org.emvco.threeds.core.ChallengeParameters;
import org.emvco.threeds.core.ui.UiCustomization;

/**
 * Serializable state of one challenge transaction. challengeView, paymentSystemImage and
 * issuerImage are transient, so they are null after deserialization and must be set again.
 * Every other non-transient field must hold a Serializable value, or writing the object throws
 * NotSerializableException.
 */
final class TransactionState implements Serializable {
    /**
     * Starts at 0 and changes only through setAcsCounterAtoS; nothing in this class increments it.
     */
    private int acsCounterAtoS;
    private ChallengeParameters challengeParameters;
    private transient ViewCustomizer challengeView;
    /**
     * Starts false and serializes with the rest of the state, so a restored object keeps the last
     * value set.
     */
    private boolean challengeCompleted;
    /**
     * Holds whatever long the caller sets, 0 until setTimestamp; no unit is fixed here.
     */
    private long timestamp;
    private transient ImageLoader paymentSystemImage;
    private MessageVersion messageVersion;
    private transient ImageLoader issuerImage;
    private String cardId;
    /**
     * Last challenge response kept as raw text, so it needs no special handling when the object is
     * serialized.
     */
    private String challengeResponseBody;
    /**
     * ByteKeyPair is Serializable, so the pair is written out along with this object.
     */
    private ByteKeyPair ephemeralKeys;
    /**
     * Transaction ids are plain strings with no format check on set.
     */
    private String sdkTransactionId;
    private String acsEphemPubKey;
    private String acsTransId;
    /**
     * Boxed Integer colors let callers tell an unset color (null) from an explicit 0, which is
     * fully transparent black.
     */
    private Integer actionBarColor;
    private Integer statusBarColor;
    private Integer titleColor;
    /**
     * Like acsCounterAtoS, starts at 0 and changes only through its setter.
     */
    private int sdkCounterStoA;
    private UiCustomization uiCustomization;

    /**
     * Both counters start at 0. actionBarColor, statusBarColor and titleColor stay null until they are set,
     * so unboxing them earlier throws NullPointerException.
     */
    public TransactionState() {
        this.sdkCounterStoA = 0;
        this.acsCounterAtoS = 0;
    }

    public int getAcsCounterAtoS() {
        return this.acsCounterAtoS;
    }

    public Integer getTitleColor() {
        return this.titleColor;
    }

    public ImageLoader getIssuerImage() {
        return this.issuerImage;
    }

    public ImageLoader getPaymentSystemImage() {
        return this.paymentSystemImage;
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

    public Integer getActionBarColor() {
        return this.actionBarColor;
    }

    public int getSdkCounterStoA() {
        return this.sdkCounterStoA;
    }

    public void setIssuerImage(ImageLoader issuerImage) {
        this.issuerImage = issuerImage;
    }

    public void setChallengeView(ViewCustomizer viewCustomizer) {
        this.challengeView = viewCustomizer;
    }

    public String getAcsEphemPubKey() {
        return this.acsEphemPubKey;
    }

    public void setTitleColor(Integer titleColor) {
        this.titleColor = titleColor;
    }

    public String getAcsTransId() {
        return this.acsTransId;
    }

    public ByteKeyPair getEphemeralKeys() {
        return this.ephemeralKeys;
    }

    public String getChallengeResponseBody() {
        return this.challengeResponseBody;
    }

    public void setChallengeResponseBody(String challengeResponseBody) {
        this.challengeResponseBody = challengeResponseBody;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getCardId() {
        return this.cardId;
    }

    public void setUiCustomization(UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }

    public String getSdkTransactionId() {
        return this.sdkTransactionId;
    }

    public void setAcsCounterAtoS(int acsCounterAtoS) {
        this.acsCounterAtoS = acsCounterAtoS;
    }

    public void setAcsEphemPubKey(String acsEphemPubKey) {
        this.acsEphemPubKey = acsEphemPubKey;
    }

    public void setPaymentSystemImage(ImageLoader paymentSystemImage) {
        this.paymentSystemImage = paymentSystemImage;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setActionBarColor(Integer actionBarColor) {
        this.actionBarColor = actionBarColor;
    }

    public void setSdkTransactionId(String sdkTransactionId) {
        this.sdkTransactionId = sdkTransactionId;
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

    public void setSdkCounterStoA(int sdkCounterStoA) {
        this.sdkCounterStoA = sdkCounterStoA;
    }

    public void setStatusBarColor(Integer statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public boolean isChallengeCompleted() {
        return this.challengeCompleted;
    }

    public UiCustomization getUiCustomization() {
        return this.uiCustomization;
    }

    public Integer getStatusBarColor() {
        return this.statusBarColor;
    }
}
