/*
 * Builds and encrypts a CReq. fromSession copies the ids, message version and counter from the
 * transaction state, and the setters add the current step's user input. toJson attaches the
 * Bridging extension for 2.2.0, then serializes with Gson; transient fields stay out of the JSON.
 * encrypt serializes, encrypts, then advances the counter in the shared transaction state.
 */
package com.brirara.android;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.emvco.threeds.core.ChallengeParameters;

import com.google.gson.annotations.SerializedName;
import com.nimbusds.jose.JOSEException;

/**
 * ChallengeRequest class
 * <p/>
 * Builds the CReq fields from the transaction state and encrypts the message
 */
final class ChallengeRequest extends BaseProtocolMessage {
    private final static String logTag = "o";
    transient TransactionState challengeSession;
    transient String sdkReferenceNumber;
    @SerializedName("challengeCancel")
    String challengeCancel;
    @SerializedName("challengeDataEntry")
    String challengeDataEntry;
    @SerializedName("challengeHTMLDataEntry")
    String challengeHtmlDataEntry;
    @SerializedName("oobAppStatus")
    String oobAppStatus;
    @SerializedName("challengeNoEntry")
    String challengeNoEntry;
    @SerializedName("resendChallenge")
    String resendChallenge;
    @SerializedName("sdkCounterStoA")
    String sdkCounterStoA;
    @SerializedName("messageExtension")
    List<Extension> messageExtensions;
    @SerializedName("threeDSRequestorAppURL")
    String threeDSRequestorAppUrl;
    @SerializedName("oobContinue")
    Object oobContinue;
    @SerializedName("whitelistingDataEntry")
    String whitelistingDataEntry;
    transient OobDataBuilder oobDataBuilder;

    private ChallengeRequest() {
        // The message type is fixed here, as BaseProtocolMessage requires of subclasses.
        this.messageType = MessageType.C_REQ.getValue();
    }

    public static ChallengeRequest fromSession(TransactionState transactionState) {
        ChallengeParameters cp = transactionState.getChallengeParameters();
        ChallengeRequest challengeRequest = new ChallengeRequest();

        challengeRequest.challengeSession = transactionState;
        challengeRequest.threeDSServerTransactionId = cp.get3DSServerTransactionID();
        challengeRequest.messageVersion = transactionState.getMessageVersion().getValue();

        // The ACS URL that the request is posted to (the state keeps it as acsTransId); not serialized.
        challengeRequest.sdkReferenceNumber = transactionState.getAcsTransId();
        challengeRequest.sdkTransactionId = transactionState.getSdkTransactionId();

        // Zero-padded to at least three digits with US locale digits, e.g. 7 becomes "007". Values
        // of 1000 or more keep all their digits.
        challengeRequest.sdkCounterStoA = String.format(Locale.US, "%03d", transactionState.getSdkCounterStoA());
        challengeRequest.acsTransactionId = cp.getAcsTransactionID();
        // The requestor app URL is sent only for versions other than 2.1.0, and only when it is
        // non-empty; otherwise the field stays null.
        if (MessageVersion.V2_1_0 != transactionState.getMessageVersion()) {
            String threeDSRequestorAppURL = cp.getThreeDSRequestorAppURL();
            if (!TextUtils.isEmpty(threeDSRequestorAppURL)) {
                challengeRequest.threeDSRequestorAppUrl = threeDSRequestorAppURL;
            }
        }

        // The extension builder exists only for exactly version 2.2.0. Without it, toJson adds no
        // extension.
        if (transactionState.getMessageVersion().compareTo(MessageVersion.V2_2_0) == 0)
            challengeRequest.oobDataBuilder = new OobDataBuilder();

        return challengeRequest;
    }

    public String toJson() {
        // The extension list is rebuilt on every call, replacing any earlier list, so repeated
        // serialization never duplicates the entry.
        if (oobDataBuilder != null) {
            messageExtensions = new ArrayList<>();
            messageExtensions.add(oobDataBuilder.buildMessageExtension());
        }
        return SdkUtils.getGson().toJson(this);
    }

    /**
     * Counter order matters: the counter advances only after encryption succeeds. A thrown
     * exception leaves it unchanged, and each successful call moves it on by one for the next
     * request.
     */
    public String encrypt() throws ParseException, JOSEException {
        Log.d(logTag, "Encryption CReq was started");
        MessageCrypto messageCrypto = new MessageCrypto();
        String challengeRequest = messageCrypto.encryptWithEcdh(
                toJson().getBytes(),
                this.challengeSession.getAcsEphemPubKey().getBytes(),
                this.challengeSession.getEphemeralKeys().getSecond(),
                this.acsTransactionId,
                "3DS_LOA_SDK_MSIG_020200_00790");
        Log.d(logTag,"CReq was successfully encrypted. Result: " + challengeRequest);
        challengeSession.setSdkCounterStoA(challengeSession.getSdkCounterStoA() + 1);
        return challengeRequest;
    }

    public void setChallengeDataEntry(String challengeDataEntry) {
        this.challengeDataEntry = challengeDataEntry;
    }

    /**
     * A null choice leaves the field unset. true becomes "Y" and false becomes "N".
     */
    public void setWhitelistingDataEntry(Boolean choice) {
        if (choice != null)
            whitelistingDataEntry = choice ? "Y" : "N";
    }

    public void setOobContinue(Object obj) {
        this.oobContinue = obj;
    }

    public void setChallengeCancel(String challengeCancel) {
        this.challengeCancel = challengeCancel;
    }

    public void setChallengeHtmlDataEntry(String challengeHtmlDataEntry) {
        this.challengeHtmlDataEntry = challengeHtmlDataEntry;
    }

    public void setChallengeNoEntry(String label) {
        this.challengeNoEntry = label;
    }

    /**
     * Sets only the top-level field. The Bridging extension takes its values from oobDataBuilder,
     * which this does not touch.
     */
    public void setOobAppStatus(String oobAppStatus) {
        this.oobAppStatus = oobAppStatus;
    }

    public void setResendChallenge(String resendChallenge) {
        this.resendChallenge = resendChallenge;
    }
}
