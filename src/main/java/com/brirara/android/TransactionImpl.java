/*
 * The constructor fixes the transaction id and the ephemeral key pair and records the creation.
 * getAuthenticationRequestParameters uses the first key of that pair to encrypt fresh device data
 * for the directory server. doChallenge verifies the ACS signed content against the server's CA
 * certificate and packs everything into a TransactionState. It registers a local receiver and only
 * then starts the challenge screen. The receiver and the context it was registered on are shared
 * state: stopListening, called from listenForChallengeEnd, the receiver itself and close, keeps at
 * most one registration alive. setCardId must run before doChallenge for the card id to reach the
 * challenge state.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.emvco.threeds.core.AuthenticationRequestParameters;
import org.emvco.threeds.core.ChallengeParameters;
import org.emvco.threeds.core.ChallengeStatusReceiver;
import org.emvco.threeds.core.CompletionEvent;
import org.emvco.threeds.core.DirectoryServer;
import org.emvco.threeds.core.ErrorMessage;
import org.emvco.threeds.core.ProtocolErrorEvent;
import org.emvco.threeds.core.RuntimeErrorEvent;
import org.emvco.threeds.core.Transaction;
import org.emvco.threeds.core.exceptions.SDKRuntimeException;

/**
 * One 3-D Secure transaction with one directory server. It holds the SDK transaction id and the
 * ephemeral key pair, builds the authentication request parameters (device data encrypted for the
 * directory server), and runs a challenge in ChallengeActivity, whose end comes back as the
 * "challengesFinished" local broadcast and goes to the ChallengeStatusReceiver.
 */
class TransactionImpl implements Transaction {
    private final DirectoryServer directoryServer;
    private final UsdkThreeDS2ServiceImpl service;
    private final MessageVersion messageVersion;
    private final boolean strictModeEnabled;
    /**
     * A random UUID string fixed at construction. It names this transaction in every tracking
     * call, in the request parameters and in each completion or protocol-error event.
     */
    private final String transactionId = UUID.randomUUID().toString();
    /**
     * Created once per transaction and reused by every call. getFirst feeds the encryption and, as
     * UTF-8 text, the SDK ephemeral key field. The whole pair goes into the challenge state.
     */
    private final ByteKeyPair ephemeralKeys;
    /**
     * Null unless setCardId runs before doChallenge, which copies it into the state.
     */
    private String cardId;
    private String threeDSServerTransID;
    private UsdkProgressDialog progressDialog;
    /**
     * Set together in listenForChallengeEnd and cleared in stopListening. Unregistering needs the
     * same context the receiver was registered on.
     */
    private Context receiverContext;
    private BroadcastReceiver challengeReceiver;

    TransactionImpl(DirectoryServer directoryServer, UsdkThreeDS2ServiceImpl service, String messageVersion, boolean strictModeEnabled) {
        this.directoryServer = directoryServer;
        this.service = service;
        this.messageVersion = EnumHelper.findByValue(MessageVersion.class, messageVersion);
        this.strictModeEnabled = strictModeEnabled;
        this.ephemeralKeys = new MessageCrypto().createEphemeralJwkPair();
        // messageVersion here is the constructor's string parameter, which shadows the field, so
        // tracking gets the raw version text rather than the enum.
        new UsdkUsageCounter().trackCreateTransaction(service.getContext(), directoryServer.getId(), messageVersion, transactionId);
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setThreeDSServerTransID(String threeDSServerTransID) {
        this.threeDSServerTransID = threeDSServerTransID;
    }

    /**
     * The device data is encrypted with the directory server's key; for an EC key the directory
     * server id is the party V info of the key agreement.
     */
    @Override
    public AuthenticationRequestParameters getAuthenticationRequestParameters() {
        // Tracking comes first, so the call is recorded even when encryption then fails.
        new UsdkUsageCounter().trackGetAuthRequestParams(service.getContext(), transactionId);
        // Device data is gathered anew on every call, not cached.
        String deviceData = new DeviceInfo.DeviceInfoBuilder(service.getWarningStore()).build().toString();
        String encryptedDeviceData;
        try {
            // The server's public key string is passed as UTF-8 bytes, and for an EC key the
            // server id is used in the key agreement.
            encryptedDeviceData = new MessageCrypto().encryptPayload(deviceData, directoryServer.getId(), directoryServer.getKeyId(),
                    directoryServer.getDsPublicKey().getBytes(UsdkThreeDS2ServiceImpl.utf8Charset), ephemeralKeys.getFirst());
        } catch (Exception e) {
            // Any exception, checked or not, becomes one SDKRuntimeException. It carries code
            // "1000" and keeps the original as its cause.
            throw new SDKRuntimeException(Error.GENERIC_SDK_ERROR.getDescription(), Error.GENERIC_SDK_ERROR.getCode(), e);
        }
        // The ephemeral key sent out is the UTF-8 text of the same bytes used for encryption, so
        // both sides see one key.
        return new AuthenticationRequestParameters(transactionId, encryptedDeviceData,
                new String(ephemeralKeys.getFirst(), UsdkThreeDS2ServiceImpl.utf8Charset), service.getSdkAppId(),
                UsdkThreeDS2ServiceImpl.SDK_REFERENCE_NUMBER, messageVersion.getValue());
    }

    @Override
    public void doChallenge(Activity currentActivity, ChallengeParameters challengeParameters, ChallengeStatusReceiver challengeStatusReceiver, int timeOut) {
        // Passes null for all three colours.
        doChallenge(currentActivity, challengeParameters, challengeStatusReceiver, timeOut, null, null, null);
    }

    /**
     * The colours (null for none) are the action bar, its title and the status bar of the
     * challenge screen. timeOut is in minutes.
     */
    public void doChallenge(Activity currentActivity, ChallengeParameters challengeParameters, final ChallengeStatusReceiver challengeStatusReceiver,
                            int timeOut, Integer actionBarColor, Integer titleColor, Integer statusBarColor) {
        TransactionState state = new TransactionState();
        try {
            // Verification runs before anything else. A bad signature or any failure in this block
            // goes to runtimeError with code "1000" and the exception's message. In that case no
            // receiver is registered and no screen is started.
            String signedContent = new MessageCrypto().verifySignature(challengeParameters.getAcsSignedContent(),
                    directoryServer.getCaCertificatePem().getBytes(UsdkThreeDS2ServiceImpl.utf8Charset));
            AcsSignedContent acsSignedContent = AcsSignedContent.parse(currentActivity.getApplicationContext(), signedContent);
            new UsdkUsageCounter().trackDoChallenge(currentActivity, transactionId, challengeParameters.getAcsRefNumber(),
                    challengeParameters.getAcsTransactionID(), challengeParameters.get3DSServerTransactionID(), acsSignedContent.getAcsUrl());
            state.setChallengeParameters(challengeParameters);
            state.setMessageVersion(messageVersion);
            state.setEphemeralKeys(ephemeralKeys);
            // The ACS's ephemeral key, the ACS URL, the SDK transaction id and the card id.
            state.setAcsEphemPubKey(acsSignedContent.getAcsEphemPubKey());
            state.setAcsTransId(acsSignedContent.getAcsUrl());
            state.setSdkTransactionId(transactionId);
            state.setCardId(cardId);
            // An absolute deadline of now plus timeOut minutes. For example, timeOut 5 at time t
            // ms gives t + 300000; a negative timeOut gives a time already past.
            state.setTimestamp(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(timeOut));
            state.setActionBarColor(actionBarColor);
            state.setTitleColor(titleColor);
            state.setStatusBarColor(statusBarColor);
            state.setUiCustomization(service.getUiCustomization());
        } catch (Exception e) {
            challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(Error.GENERIC_SDK_ERROR.getCode(), e.getMessage()));
            return;
        }
        // Registering before startActivity puts the receiver in place before the challenge screen
        // can send anything.
        listenForChallengeEnd(currentActivity.getApplicationContext(), challengeStatusReceiver);
        Intent intent = new Intent(currentActivity, ChallengeActivity.class);
        // The challenge screen gets everything it needs from this one extra.
        intent.putExtra("transactionContext", state);
        currentActivity.startActivity(intent);
    }

    /** "checkState" only needs a receiver: it tells a recreated challenge screen the transaction still runs. */
    private void listenForChallengeEnd(Context context, final ChallengeStatusReceiver challengeStatusReceiver) {
        // Removes a receiver left from an earlier doChallenge on this transaction. Without this, a
        // second challenge would leave two receivers reporting to two status receivers.
        stopListening();
        // The application context is kept, not the activity.
        receiverContext = context;
        challengeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!"challengesFinished".equals(intent.getAction())) {
                    return;
                }
                // Unregistering before reporting means a later end broadcast finds no receiver, so
                // each challenge reports at most once.
                stopListening();
                reportChallengeEnd(intent, challengeStatusReceiver);
            }
        };
        IntentFilter filter = new IntentFilter("challengesFinished");
        filter.addAction("checkState");
        LocalBroadcastManager.getInstance(context).registerReceiver(challengeReceiver, filter);
    }

    private void reportChallengeEnd(Intent intent, ChallengeStatusReceiver challengeStatusReceiver) {
        // valueOf needs the exact enum name in the "result" extra. A missing or unknown name
        // throws inside onReceive.
        TransactionResult result = TransactionResult.valueOf(intent.getStringExtra("result"));
        switch (result) {
            case AUTHENTICATED:
                // Both completed outcomes differ only in the transStatus they carry, "Y" or "N".
                challengeStatusReceiver.completed(new CompletionEvent(transactionId, TransactionStatus.AUTHENTICATED.getValue()));
                break;
            case NOT_AUTHENTICATED:
                challengeStatusReceiver.completed(new CompletionEvent(transactionId, TransactionStatus.NOT_AUTHENTICATED.getValue()));
                break;
            case CANCELLED:
                challengeStatusReceiver.cancelled();
                break;
            case TIMEOUT:
                challengeStatusReceiver.timedout();
                break;
            case PROTOCOL_ERROR:
                // Builds the message from five string extras plus this transaction's id and
                // message version. A missing extra becomes null.
                challengeStatusReceiver.protocolError(new ProtocolErrorEvent(transactionId, new ErrorMessage(transactionId,
                        intent.getStringExtra("error_code"), intent.getStringExtra("msg"), intent.getStringExtra("detail"),
                        intent.getStringExtra("error_component"), intent.getStringExtra("error_message_type"), messageVersion.getValue())));
                break;
            default:
                // Only RUNTIME_ERROR arrives here, the one TransactionResult value without its own
                // case. The extra may hold an Error, whose protocol code is sent
                // (TRANSACTION_TIMED_OUT gives "402"), or a ready String.
                Object errorCode = intent.getExtras().get("error_code");
                challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(
                        errorCode instanceof Error ? ((Error) errorCode).getCode() : (String) errorCode, intent.getStringExtra("msg")));
                break;
        }
    }

    private void stopListening() {
        // With no receiver registered this does nothing. That covers close after the receiver has
        // fired, and the first doChallenge.
        if (challengeReceiver != null) {
            LocalBroadcastManager.getInstance(receiverContext).unregisterReceiver(challengeReceiver);
            challengeReceiver = null;
        }
    }

    @Override
    public ProgressDialog getProgressView(Activity currentActivity) {
        // Created on the first call and then reused, so every later call returns the dialog bound
        // to the first activity passed in. Theme 0 selects the default theme.
        if (progressDialog == null) {
            progressDialog = UsdkProgressDialog.create(currentActivity, 0);
        }
        return progressDialog;
    }

    @Override
    public void close() {
        // After close, a challenge that ends sends nothing to the status receiver. The dialog is
        // hidden only if it is showing, and it stays in the field.
        stopListening();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
