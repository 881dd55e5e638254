/*
 * Runs a card-authentication challenge. It sends challenge requests through ThreeDsNetworkTasks,
 * parses each ACS reply, validates it, and then either shows the next challenge fragment in
 * ChallengeActivity or ends the flow. Outcomes are broadcast locally as a "challengesFinished"
 * intent carrying a result. A handler built on any other activity sends the first request behind a
 * progress dialog; on a valid challenge reply it stores the body in the shared TransactionState
 * and starts ChallengeActivity. A handler built with ChallengeActivity can re-parse that stored
 * body through continueChallenge or restoreChallenge. The TransactionState carries the response
 * counter, the deadline timestamp, the images and the stored body across these steps.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.emvco.threeds.core.MessageExtension;

class ChallengeHandler {
    private static final String TAG = "h";

    /**
     * Set only when the constructor receives a ChallengeActivity. Null means this handler runs on
     * the launching activity, and many methods branch on that: a progress dialog versus
     * in-activity progress, and starting the activity versus continuing on it.
     */
    protected ChallengeActivity challengeActivity;
    /**
     * Fragment for the screen currently shown, set by processMessage. resendChallenge reads its
     * whitelisting choice, so a screen must have been opened before a resend.
     */
    protected BaseChallengeFragment currentView;
    protected TransactionState transactionContext;
    /**
     * Created on the UI thread by showProgressDialog for the first request. It is the progress
     * indicator used while challengeActivity is null.
     */
    protected ProgressDialog progressDialog;
    /**
     * One ChallengeListener shared by the start, submit, nothing-submitted and resend requests.
     * Cancel requests use their own CancelChallengeListener instead.
     */
    protected ThreeDsNetworkTasks.ResponseCallback resultListener;
    /**
     * Base time for sleepRemaining's minimum display wait; only setStartTimeMillis changes it.
     */
    protected long startTimeMillis;
    protected Activity activity;
    /**
     * Last parsed reply, either a ChallengeResponse or an ErrorResponse. The casts to
     * ChallengeResponse elsewhere assume the reply was a CRes.
     */
    protected AcsResponse challengeMessage;
    protected BaseChallengeFragment.ChallengeActionListener uiState;
    /**
     * Created lazily by getScaDataStore. addWebAuthnData reads this field directly, so it depends
     * on getScaDataStore having run earlier in the same call.
     */
    protected ScaDataStore dataProvider;
    protected TimeoutHandler timeoutHandler;

    /**
     * Maps the reply's UI type to a fragment. Any type not listed, including HTML and null, falls
     * through to ChallengeHtmlFragment.
     */
    private BaseChallengeFragment createView(ChallengeResponse challengeResponse) {
        BaseChallengeFragment fragment;
        UIType uiType = challengeResponse.getUiType();
        if (uiType == UIType.TEXT) {
            fragment = new ThreeDsTextChallengeFragment();
        } else if (uiType == UIType.SINGLE_SELECT) {
            fragment = new SingleSelectFragment();
        } else if (uiType == UIType.MULTI_SELECT) {
            fragment = new ThreeDsMultiSelectFragment();
        } else if (uiType == UIType.OOB) {
            fragment = new OobChallengeFragment();
        } else {
            fragment = new ChallengeHtmlFragment();
        }
        return fragment;
    }

    /**
     * Clears the static image holders shared by all ChallengeResponse instances.
     * ChallengeListener.onSuccess only loads images when at least one holder is non-null.
     */
    public static void clearTransactionImages() {
        Log.d(TAG, "Cleaning up transaction images");
        ChallengeResponse.issuerImageHolder = null;
        ChallengeResponse.psImageHolder = null;
    }

    /**
     * Processes cancellation.
     */
    public void cancelChallenge() {
        Log.d(TAG, "User canceled challenging");
        // Any exception while showing progress, building the request or loading SCA data ends the
        // flow as a runtime error. In that case a generic error message is sent instead of the
        // cancel request.
        ChallengeRequest request = null;
        try {
            challengeActivity.showProgress();
            request = ChallengeRequest.fromSession(transactionContext);
            // Marks the request as cancelled by the cardholder, using the enum's wire value.
            request.setChallengeCancel(ChallengeCancelEnumeration.CANCEL_BY_CARDHOLDER.getValue());
            ScaData scaData = getScaDataStore().loadScaData();
            if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {
                addBehavioralMetrics(scaData, request);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error when user cancelled challenging: ", e);
            Error error = Error.GENERIC_SDK_ERROR;
            finishWithRuntimeError(error.getCode(), error.getDescription());
            SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, error, e.getMessage());
            ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
            return;
        }
        // Sent outside the try, so network outcomes reach CancelChallengeListener. That listener
        // ends as CANCELLED whether the request succeeds or fails.
        ThreeDsNetworkTasks.sendChallengeRequest(request, new CancelChallengeListener(this));
    }

    /**
     * Restores state and continues challenging
     */
    public void continueChallenge() {
        Log.d(TAG, "Continue challenging");
        try {
            // Re-parses the body that the launching handler stored on the context. If that body is
            // not a ChallengeResponse, the cast below throws ClassCastException, which lands in
            // the generic-error branch.
            challengeMessage = AcsResponse.parseResponse(transactionContext.getChallengeResponseBody(), "application/jose; charset=UTF-8", transactionContext);
            processIfNotExpired((ChallengeResponse) challengeMessage);
        } catch (Exception e) {
            Log.e(TAG, "Unable to continue challenge: ", e);
            Error error = Error.GENERIC_SDK_ERROR;
            finishWithRuntimeError(error.getCode(), error.getDescription());
            SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, error, e.getMessage());
            ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
        }
    }

    /**
     * Gets the last parsed challenge response.
     *
     * @return the challengeMessage
     */
    public ChallengeResponse getChallengeMessage() {
        return (ChallengeResponse) challengeMessage;
    }

    /**
     * Gets a View state object.
     *
     * @return the uiState
     */
    public BaseChallengeFragment.ChallengeActionListener getUiState() {
        return uiState;
    }

    /**
     * Handles the reply to a cancel request. A parse failure and a failure while saving SCA
     * extensions are only logged, so the result is CANCELLED either way.
     */
    private class CancelChallengeListener extends ChallengeListenerBase {
        final ChallengeHandler handler;

        public CancelChallengeListener(ChallengeHandler h) {
            this.handler = h;
        }

        @Override
        public void onSuccess(String response, String transactionId) {
            AcsResponse acsResponse = null;
            try {
                acsResponse = AcsResponse.parseResponse(response, transactionId, handler.transactionContext);
            } catch (Exception e) {
                Log.w(TAG, "Parsing cancelation response error", e);
            }
            try {
                // Only a CRes goes through handleExtensions, so SCA data that arrives with the
                // cancel reply is still saved.
                if (acsResponse != null && acsResponse.getMessageType() == MessageType.C_RES) {
                    handleExtensions((ChallengeResponse) acsResponse);
                }
            } catch (Exception e) {
                Log.w(TAG, "Error during attempt to save SCA data", e);
            }
            handler.challengeActivity.hideProgressAfterDelay();
            // Blocks the calling thread until ChallengeActivity.MIN_DISPLAY_MILLIS has passed
            // since startTimeMillis, then finishes.
            sleepRemaining(handler);
            finishCancelled();
        }

        private void finishCancelled() {
            // Broadcasts CANCELLED and then closes ChallengeActivity. This class is only used from
            // cancelChallenge, which needs challengeActivity.
            Intent finish = new Intent("challengesFinished");
            finish.putExtra("result", TransactionResult.CANCELLED.toString());
            LocalBroadcastManager.getInstance(handler.challengeActivity).sendBroadcast(finish);
            handler.challengeActivity.finish();
        }

        @Override
        public void onFailure(Exception exception) {
            handler.challengeActivity.hideProgressAfterDelay();
            // The cancellation could not be sent. The dialog tells the user, and pressing OK
            // finishes as CANCELLED.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                    handler.challengeActivity).setMessage(handler.challengeActivity.getString(R.string.threeds_failed_process_cancellation_msg));
            DialogInterface.OnClickListener okCancellation = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishCancelled();
                }
            };
            builder.setPositiveButton(handler.challengeActivity.getString(R.string.threeds_ok_label), okCancellation);
            builder.create();
            builder.show();
        }
    }

    /**
     * Saves SCA extensions, then either shows the next screen or ends the flow. NOT_COMPLETED
     * picks a fragment by UI type. Any other completion indicator broadcasts AUTHENTICATED only
     * when the transaction status is AUTHENTICATED, and NOT_AUTHENTICATED for every other status.
     */
    private void processMessage(ChallengeResponse challengeResponse) {
        handleExtensions(challengeResponse);
        if (challengeResponse.getCompletionIndicator() == ChallengeCompletionIndicator.NOT_COMPLETED) {
            // storeMissingValues only fills images that are still null, so images from an earlier
            // screen survive later replies that omit them.
            if (transactionContext.getIssuerImage() == null || transactionContext.getPaymentSystemImage() == null) {
                storeMissingValues(challengeResponse);
            }
            currentView = createView(challengeResponse);
            challengeActivity.openFragment(currentView);
        } else {
            Intent intent = new Intent("challengesFinished");
            TransactionResult result = challengeResponse.getTransactionStatus() == TransactionStatus.AUTHENTICATED ? TransactionResult.AUTHENTICATED : TransactionResult.NOT_AUTHENTICATED;
            intent.putExtra("result", result.toString());
            // Uses activity rather than challengeActivity as the broadcast context, so this also
            // works on the launching handler.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            if (challengeActivity != null) {
                challengeActivity.finish();
            }
        }
    }

    /**
     * The context timestamp acts as a deadline in epoch milliseconds. Once it has passed, the
     * reply is dropped and the timeout path runs. Validation comes before processing, so a counter
     * mismatch throws before any extension is saved or screen is shown.
     */
    private void processIfNotExpired(ChallengeResponse challengeResponse) throws InvalidDataException {
        if (transactionContext.getTimestamp() < System.currentTimeMillis()) {
            timeoutHandler.onTimeout();
        } else {
            validateIntent(challengeResponse);
            processMessage(challengeResponse);
        }
    }

    /**
     * Continues challenging
     *
     * @param activity          handler that continues the challenge
     * @param challengeMessage  parsed ACS response
     * @throws InvalidDataException if the response counter does not match
     */
    public static void continueChallengeWith(ChallengeHandler activity, ChallengeResponse challengeMessage) throws InvalidDataException {
        // The parameter named activity is a handler. This static form lets ChallengeListener run
        // the same deadline check, counter validation and processing on that handler.
        activity.processIfNotExpired(challengeMessage);
    }

    /**
     * Runs only when the context has a card id and the reply carries non-empty message-extension
     * JSON. It deserializes that JSON into a MessageExtension list with Gson and asks ScaDataStore
     * to extract SCA data. The data is saved unless the store reports it as blocked. Saved data
     * with a DEVICE_COOKIE method is also recorded by UsdkUsageCounter.
     */
    private void handleExtensions(ChallengeResponse challengeResponse) {
        if (!TextUtils.isEmpty(transactionContext.getCardId()) && !TextUtils.isEmpty(challengeResponse.messageExtension)) {
            List<MessageExtension> messageExtensionList = (List) SdkUtils.getGson().fromJson(challengeResponse.messageExtension,
                    new TypeToken<List<MessageExtension>>(){}.getType());
            ScaData data = getScaDataStore().extractScaData(messageExtensionList);
            if (data != null && !getScaDataStore().isBlocked(data)) {
                getScaDataStore().saveScaData(data);
                if (data.getMethods().contains("DEVICE_COOKIE")) {
                    new UsdkUsageCounter().trackDeviceCookiePersisted(challengeActivity, transactionContext.getSdkTransactionId(),
                            data.getIssuerId(), data.getAcsReferenceNumber());
                }
                data.getMethods().contains("WEBAUTHN");
            }
        }
    }

    /**
     * Rejects a response whose counter does not match the expected one, unless the activity
     * was opened with a URI that has an authority, and then advances the counter.
     */
    private void validateIntent(ChallengeResponse challengeResponse) throws InvalidDataException {
        // Example: a context counter of 2 with a reply counter of 2 passes, and the context moves
        // to 3. A reply counter of 1 with no intent data throws. The increment runs whenever
        // nothing is thrown, including a mismatch accepted because of a URI authority.
        if (transactionContext.getAcsCounterAtoS() != challengeResponse.getAcsCounterAtoS()) {
            if (activity.getIntent().getData() == null) {
                throw new InvalidDataException();
            } else if (TextUtils.isEmpty(activity.getIntent().getData().getAuthority())) {
                throw new InvalidDataException();
            }
        }
        transactionContext.setAcsCounterAtoS(transactionContext.getAcsCounterAtoS() + 1);
    }

    /**
     * Callback for regular challenge requests. It parses the reply, optionally waits for images,
     * then validates and routes the reply in handleSubmittedData. Each failure path reports an
     * error to the ACS and dismisses progress.
     */
    public class ChallengeListener extends ChallengeListenerBase {
        @Override
        public void onSuccess(final String body, final String transactionId) {
            try {
                challengeMessage = AcsResponse.parseResponse(body, transactionId, transactionContext);
                // Images are fetched asynchronously only on the launching activity, and only when
                // a holder is set. handleSubmittedData then runs from the completion callback
                // rather than right away.
                if (challengeMessage instanceof ChallengeResponse && !(activity instanceof ChallengeActivity) &&
                        (ChallengeResponse.issuerImageHolder != null || ChallengeResponse.psImageHolder != null)) {
                    Log.d(TAG, "Getting images...");
                    ((ChallengeResponse) challengeMessage).initImages(new ChallengeResponse.ChallengeListener() {
                        @Override
                        public void onComplete() {
                            Log.d(TAG, "Got images");
                            handleSubmittedData(body);
                        }
                    });
                } else {
                    Log.d(TAG, "Images have been got already");
                    handleSubmittedData(body);
                }
            } catch (WrappedSdkException | InvalidDataException sdke) {
                Error error = Error.DATA_DECRYPTION_FAILURE;
                String message2 = error.getCode();
                ErrorComponent errorComponent = ErrorComponent.THREE_DS_SDK;
                String message = error.getDescription();
                String message1 = sdke.getMessage();
                reportProtocolError(message2, errorComponent, message, message1, challengeMessage == null ? null : challengeMessage.type);
                SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, error, sdke.getMessage());
                ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
                dismissProgress();
            } catch (SdkException sdke) {
                Error error = Error.MESSAGE_NOT_RECOGNISED;
                finishWithRuntimeError(error.getCode(), error.getDescription());
                SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, error, activity.getString(R.string.msg_invalid_formatted));
                ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
                dismissProgress();
            } catch (Exception e) {
                Error error = Error.GENERIC_SDK_ERROR;
                finishWithError(error.getCode(), error.getDescription());
                SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, error, e.getMessage());
                ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
                dismissProgress();
            }
        }

        /**
         * Closes whichever progress UI exists, the dialog and/or the activity's indicator. It runs
         * on every exit path, so its own exceptions are only logged.
         */
        private void dismissProgress() {
            try {
                Dialog dialog = progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (challengeActivity != null) {
                    challengeActivity.hideProgressAfterDelay();
                }
            } catch (Exception e) {
                Log.d(TAG, "Error during dismissing challenge progress", e);
            }
        }

        /**
         * Routes the parsed reply. A valid CRes starts ChallengeActivity on the launching handler,
         * or continues on ChallengeActivity. A valid reply of any other type is reported as a
         * protocol error from its ErrorResponse fields. An invalid reply is reported as a protocol
         * error, and an error message is sent when isAcceptable allows.
         */
        private void handleSubmittedData(String body) {
            try {
                MessageType messageType = challengeMessage.getMessageType();
                ValidationResult validationResult = challengeMessage.validate(activity, transactionContext);
                // Progress is hidden before routing. On ChallengeActivity the minimum display time
                // is also waited out on the calling thread.
                if (challengeActivity == null) {
                    progressDialog.dismiss();
                } else {
                    challengeActivity.hideProgressAfterDelay();
                    sleepRemaining(ChallengeHandler.this);
                }
                if (validationResult.isValid()) {
                    if (messageType == MessageType.C_RES) {
                        // The raw body is stored on the shared context so that a handler on
                        // ChallengeActivity can re-parse it in continueChallenge or
                        // restoreChallenge.
                        transactionContext.setChallengeResponseBody(body);
                        if (challengeActivity == null) {
                            startChallengeActivity();
                            // Android 10 (API 29) limits starting activities from the background.
                            // While the app is not in the foreground, scheduleRetry tries the
                            // start again once it returns.
                            if (Build.VERSION.SDK_INT >= 29 && !SdkUtils.isAppInForeground(activity.getApplicationContext())) {
                                scheduleRetry();
                            }
                            return;
                        }
                        continueChallengeWith(ChallengeHandler.this, (ChallengeResponse) challengeMessage);
                        return;
                    }
                    // A valid reply that is not a CRes is cast to ErrorResponse. Its own code,
                    // component and detail are broadcast as PROTOCOL_ERROR, and no error message
                    // is sent back.
                    reportResultMessage((ErrorResponse) challengeMessage);
                    return;
                }
                Error error = validationResult.getError();
                // Unknown extension ids are joined as the detail text, e.g. {"ext1", "ext2"} gives
                // "ext1, ext2".
                String error_detail = joinStrings(ChallengeHandler.this, validationResult.getUnknownExtensions());
                reportProtocolError(error.getCode(), ErrorComponent.THREE_DS_SDK, error.getDescription(), error_detail, challengeMessage.type);
                if (isAcceptable(challengeMessage, messageType)) {
                    SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, error, error_detail);
                    // The error message names the offending message type only when the reply had
                    // one.
                    if (messageType != null) {
                        errorMessage.setErrorMessageType(messageType.getValue());
                    }
                    ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
                }
            } catch (InvalidDataException sdke) {
                Error error = Error.DATA_DECRYPTION_FAILURE;
                String message2 = error.getCode();
                ErrorComponent errorComponent = ErrorComponent.THREE_DS_SDK;
                String message =error.getDescription();
                String message1 = sdke.getMessage();
                reportProtocolError(message2, errorComponent, message, message1, challengeMessage == null ? null : challengeMessage.type);
                SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, error, sdke.getMessage());
                ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
            } catch (SdkException e) {
                SdkErrorMessage errorMessage;
                Error error = Error.MESSAGE_NOT_RECOGNISED;
                finishWithRuntimeError(error.getCode(), error.getDescription());
                errorMessage = SdkErrorMessage.fromError(transactionContext, error, activity.getString(R.string.msg_invalid_formatted));
                ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
            } catch (Exception e) {
                Log.e(ChallengeHandler.TAG, "Error when user submitted nothing: ", e);
                Error error = Error.GENERIC_SDK_ERROR;
                finishWithError(error.getCode(), error.getDescription());
                SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, error, e.getMessage());
                ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
            } finally {
                // Runs on every exit, including the early returns after starting or continuing the
                // challenge.
                dismissProgress();
            }
        }

        /**
         * Decides whether an error message goes back to the ACS. It returns false for an ERROR
         * message. For version 2.2.0 it also returns false for a final CRes (COMPLETED) whose
         * status is invalid for a final CRes. Every other case returns true.
         */
        private boolean isAcceptable(AcsResponse challengeMessage, MessageType messageType) {
            if (messageType == MessageType.ERROR) {
                return false;
            }
            if (transactionContext.getMessageVersion() == MessageVersion.V2_2_0 && messageType == MessageType.C_RES) {
                ChallengeResponse challengeResponse = (ChallengeResponse) challengeMessage;
                if (challengeResponse.getCompletionIndicator() == ChallengeCompletionIndicator.COMPLETED &&
                        TransactionStatus.isInvalidStatusForFinalCRes(challengeResponse.getTransactionStatus())) {
                    return false;
                }
            }
            return true;
        }

        private void startChallengeActivity() {
            Log.d(TAG, "Starting challenge activity");
            Intent intent = new Intent(activity, ChallengeActivity.class);
            // Intent.putExtra only accepts Parcelable or Serializable objects, so TransactionState
            // travels to the new activity as an extra.
            intent.putExtra("transactionContext", transactionContext);
            activity.startActivity(intent);
        }

        @Override
        public void onFailure(Exception e) {
            ChallengeHandler challengeHandler = ChallengeHandler.this;
            if (challengeHandler.challengeActivity == null) {
                progressDialog.dismiss();
            } else {
                challengeHandler.challengeActivity.hideProgressAfterDelay();
                sleepRemaining(ChallengeHandler.this);
            }
            SdkErrorMessage errorMessage;
            Error error;
            if (e instanceof IOException) {
                error = Error.SYSTEM_CONNECTION_FAILURE;
            } else {
                error = Error.GENERIC_SDK_ERROR;
            }
            finishWithError(error.getCode(), error.getDescription());
            errorMessage = SdkErrorMessage.fromError(transactionContext, error, e.getMessage());
            ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
        }

        /**
         * Polls every 1000 ms on the main looper while the app stays in the background. Each round
         * checks the deadline first and ends with a timeout once it has passed. When the app is
         * back in the foreground, the dialog is dismissed and ChallengeActivity is started.
         */
        private void scheduleRetry() {
            if (transactionContext.getTimestamp() < System.currentTimeMillis()) {
                Log.d(ChallengeHandler.TAG, "Challenge timed out");
                timeoutHandler.onTimeout();
                return;
            }
            Log.d(ChallengeHandler.TAG, "Waiting while app will be returned to foreground");
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If challengeActivity has been set on this handler, the poll stops without
                    // starting another activity.
                    if (challengeActivity != null) {
                        return;
                    }
                    if (SdkUtils.isAppInForeground(activity.getApplicationContext())) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        startChallengeActivity();
                    } else {
                        scheduleRetry();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Two timeout endings, both sending TRANSACTION_TIMED_OUT to the ACS. handleRuntimeTimeout,
     * for a request timeout, ends as RUNTIME_ERROR with a SYSTEM_CONNECTION_FAILURE code.
     * onTimeout, for a passed deadline, ends as TIMEOUT.
     */
    public class TimeoutHandler {
        public void handleRuntimeTimeout() {
            dismissProgress();
            showResult(TransactionResult.RUNTIME_ERROR);
            sendTimeoutError("Timeout occurred!");
        }

        public void onTimeout() {
            dismissProgress();
            showResult(TransactionResult.TIMEOUT);
            sendTimeoutError(Error.TRANSACTION_TIMED_OUT.getDescription());
        }

        /**
         * Only the dialog is dismissed here. ChallengeActivity, if present, is finished by
         * showResult.
         */
        private void dismissProgress() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        private void showResult(TransactionResult transactionResult) {
            Intent finish = new Intent("challengesFinished");
            finish.putExtra("result", transactionResult.toString());
            // Only the runtime case carries a message and error code; a plain TIMEOUT result
            // carries neither.
            if (transactionResult == TransactionResult.RUNTIME_ERROR) {
                finish.putExtra("msg", "Timeout occurred!");
                finish.putExtra("error_code", Error.SYSTEM_CONNECTION_FAILURE.getCode());
            }
            LocalBroadcastManager.getInstance(activity).sendBroadcast(finish);
            if (challengeActivity != null) {
                challengeActivity.finish();
            }
        }

        private void sendTimeoutError(String description) {
            SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, Error.TRANSACTION_TIMED_OUT, description);
            ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
        }
    }

    /**
     * Shared by both listeners, so a request timeout reported by ThreeDsNetworkTasks always ends
     * as a runtime timeout.
     */
    public abstract class ChallengeListenerBase implements ThreeDsNetworkTasks.ResponseCallback {
        @Override
        public void onTimeout(Exception e) {
            timeoutHandler.handleRuntimeTimeout();
        }
    }

    /**
     * Builds the next CReq from the user's entry. The deadline is checked first, so an expired
     * transaction ends as TIMEOUT without sending anything.
     */
    public void onDataSubmitted(BaseChallengeFragment.SubmitData submitData) {
        Log.d(TAG, "User submitted data");
        if (transactionContext.getTimestamp() < System.currentTimeMillis()) {
            timeoutHandler.onTimeout();
            return;
        }
        challengeActivity.showProgress();
        ScaData scaData;
        ChallengeRequest request = ChallengeRequest.fromSession(transactionContext);
        request.setWhitelistingDataEntry(submitData.getWhitelistingChoice());
        scaData = getScaDataStore().loadScaData();
        // Precondition: challengeMessage must be the ChallengeResponse currently shown, or this
        // cast throws.
        UIType uiType = ((ChallengeResponse) challengeMessage).getUiType();
        if (uiType == UIType.OOB) {
            // compareTo on an enum follows declaration order, so this branch covers V2_3_0 and
            // every constant declared after it. It sends the submit action as OOB continue and the
            // HTML entry as OOB app status.
            if (transactionContext.getMessageVersion().compareTo(MessageVersion.V2_3_0) >= 0) {
                request.setOobContinue(submitData.getSubmitAction());
                request.setOobAppStatus(submitData.getHtmlDataEntry());
            } else {
                // Below 2.3.0, OOB continue is always true. For 2.2.0 only, the real action and
                // status also go into oobDataBuilder.
                request.setOobContinue(true);
                if (transactionContext.getMessageVersion() == MessageVersion.V2_2_0) {
                    request.oobDataBuilder.setOobContinue(submitData.getSubmitAction());
                    request.oobDataBuilder.setOobAppStatus(submitData.getHtmlDataEntry());
                }
            }
        } else {
            String value = submitData.getDataEntry();
            // An HTML screen sends its entry as challengeHtmlDataEntry; text and select screens
            // send challengeDataEntry.
            if (uiType == UIType.HTML) {
                request.setChallengeHtmlDataEntry(value);
            } else {
                request.setChallengeDataEntry(value);
            }
        }
        // Extensions are added in order, behavioral metrics first and WebAuthn second, each only
        // when the stored SCA methods include it.
        if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {
            addBehavioralMetrics(scaData, request);
        }
        if (scaData != null && scaData.getMethods().contains("WEBAUTHN")) {
            addWebAuthnData(request);
        }
        ThreeDsNetworkTasks.sendChallengeRequest(request, resultListener);
    }

    /**
     * Adds a strong-customer-auth extension only when the store has both a session id and a
     * fingerprint. The extension list is created only if absent, so extensions added earlier are
     * kept.
     */
    private void addWebAuthnData(ChallengeRequest request) {
        String sessionId = this.dataProvider.getSessionId();
        String fingerprint = this.dataProvider.getFingerprint();
        if (sessionId == null || fingerprint == null) {
            return;
        }
        if (request.messageExtensions == null) {
            request.messageExtensions = new ArrayList<>();
        }
        request.messageExtensions.add(SdkUtils.buildStrongCustomerAuthRequest(sessionId, fingerprint));
    }

    /**
     * Broadcasts the ACS's own error fields, using the component and message type already parsed
     * into the ErrorResponse.
     */
    private void reportResultMessage(ErrorResponse errorResponse) {
        reportProtocolError(errorResponse.getErrorCode(), errorResponse.parsedErrorComponent,
                errorResponse.getErrorDescription(), errorResponse.getErrorDetail(), errorResponse.parsedMessageType);
    }

    /**
     * Called when user submits no value.
     *
     * @param whitelistingChoice whitelisting choice to send with the request
     */
    public void onNothingSubmitted(Boolean whitelistingChoice) {
        Log.d(TAG, "User submitted nothing");
        challengeActivity.showProgress();
        ChallengeRequest request = ChallengeRequest.fromSession(transactionContext);
        // "Y" marks that the cardholder entered nothing, so no data-entry field is set on this
        // request.
        request.setChallengeNoEntry("Y");
        request.setWhitelistingDataEntry(whitelistingChoice);
        ScaData scaData = getScaDataStore().loadScaData();
        if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {
            addBehavioralMetrics(scaData, request);
        }
        ThreeDsNetworkTasks.sendChallengeRequest(request, resultListener);
    }

    private void addBehavioralMetrics(ScaData scaData, ChallengeRequest request) {
        ChallengeActivity challengeActivity = this.challengeActivity;

        challengeActivity.getWindowHelper().getTimingsData();
        Log.d(TAG, "Timings data before compression: ");
        // the behavioral extension is sent with empty timings data
        String timingsData = "";

        Log.d(TAG, "Timings data after compression: ");

        Extension extension = SdkUtils.buildBehavioralBioRequest(timingsData);
        // Records behavioral-metrics usage for the transaction and issuer, naming the challenge
        // edit text by its resource entry name.
        new UsdkUsageCounter().trackBehavioralMetrics(challengeActivity, transactionContext.getSdkTransactionId(), scaData.getIssuerId(),
                scaData.getAcsReferenceNumber(), challengeActivity.getResources().getResourceEntryName(R.id.challenge_edit_text));
        // The extension list is created only when absent, so extensions already on the request are
        // kept.
        if (request.messageExtensions == null) {
            request.messageExtensions = new ArrayList<>();
        }
        request.messageExtensions.add(extension);
    }

    /**
     * Broadcasts PROTOCOL_ERROR with the code, component, description and detail.
     * error_message_type is added only when the type is known. ChallengeActivity is finished if
     * present.
     */
    private void reportProtocolError(String errorCode, ErrorComponent component, String errorDescription, String errorDetail, MessageType message_type) {
        Intent finish = new Intent("challengesFinished");
        finish.putExtra("result", TransactionResult.PROTOCOL_ERROR.toString());
        finish.putExtra("error_code", errorCode);
        finish.putExtra("error_component", component.getHumanReadableValue());
        finish.putExtra("msg", errorDescription);
        finish.putExtra("detail", errorDetail);
        if (message_type != null) {
            finish.putExtra("error_message_type", message_type.getValue());
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(finish);
        if (challengeActivity != null) {
            challengeActivity.finish();
        }
    }

    /**
     * Ends with exactly the same RUNTIME_ERROR broadcast as finishWithRuntimeError.
     */
    private void finishWithError(String errorCode, String errorDescription) {
        finishWithRuntimeError(errorCode, errorDescription);
    }

    /**
     * Broadcasts RUNTIME_ERROR with the code and description through activity, then finishes
     * ChallengeActivity if present. Sending an error message to the ACS is left to the callers.
     */
    public void finishWithRuntimeError(String errorCode, String errorDescription) {
        Intent finish = new Intent("challengesFinished");
        finish.putExtra("result", TransactionResult.RUNTIME_ERROR.toString());
        finish.putExtra("error_code", errorCode);
        finish.putExtra("msg", errorDescription);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(finish);
        if (challengeActivity != null) {
            challengeActivity.finish();
        }
    }

    /**
     * Static bridge to the instance joinStrings for callers inside ChallengeListener.
     */
    private static String joinStrings(ChallengeHandler handler, Collection<String> collection) {
        return handler.joinStrings(collection);
    }

    /**
     * Puts ", " between items and nothing after the last one. An empty collection gives "". The
     * collection must be non-null.
     */
    private String joinStrings(Collection<String> collection) {
        StringBuilder items = new StringBuilder();
        Iterator<String> iterator = collection.iterator();
        while (iterator.hasNext()) {
            items.append(iterator.next());
            if (iterator.hasNext()) {
                items.append(", ");
            }
        }
        return items.toString();
    }

    /**
     * Each handler gets its own ChallengeListener and TimeoutHandler. Only when built on
     * ChallengeActivity does it keep challengeActivity and attach a ViewCustomizer, built from the
     * context's UI customization, to the context.
     */
    public ChallengeHandler(final Activity activity, TransactionState transactionContext) {
        this.activity = activity;
        this.transactionContext = transactionContext;
        this.resultListener = new ChallengeListener();
        this.timeoutHandler = new TimeoutHandler();
        if (activity instanceof ChallengeActivity) {
            ChallengeActivity challengeActivity = (ChallengeActivity) activity;
            this.challengeActivity = challengeActivity;
            transactionContext.setChallengeView(new ViewCustomizer(challengeActivity, transactionContext.getUiCustomization()));
        }
    }

    /**
     * Copies each image from the reply only when the context lacks it and the reply has it. An
     * image already on the context is never overwritten.
     */
    private void storeMissingValues(ChallengeResponse challengeMessage) {
        if (transactionContext.getIssuerImage() == null && challengeMessage.getIssuerImage() != null) {
            transactionContext.setIssuerImage(challengeMessage.getIssuerImage());
        }
        if (transactionContext.getPaymentSystemImage() == null && challengeMessage.getPsImage() != null) {
            transactionContext.setPaymentSystemImage(challengeMessage.getPsImage());
        }
    }

    /**
     * Created on first use with the context's card id and reused after that, so every SCA
     * operation of this handler goes to the same store.
     */
    private ScaDataStore getScaDataStore() {
        if (dataProvider == null) {
            dataProvider = new ScaDataStore(challengeActivity, transactionContext.getCardId());
        }
        return dataProvider;
    }

    /**
     * Shows progress dialog until first challenge screen is rendered
     */
    private void showProgressDialog() {
        // progressDialog is assigned when the posted runnable runs on the UI thread, not when this
        // method returns.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = UsdkProgressDialog.create(activity, 0);
                progressDialog.show();
            }
        });
    }

    private static void sleepRemaining(ChallengeHandler handler) {
        handler.sleepRemaining();
    }
    /**
     * Example: startTimeMillis 1000, MIN_DISPLAY_MILLIS 500 and now 1200 give a 300 ms sleep. Once
     * the minimum has passed, the argument is negative, Thread.sleep throws
     * IllegalArgumentException, and the empty catch turns that into no wait.
     */
    private void sleepRemaining() {
        try {
            Thread.sleep((getStartTimeMillis() + ChallengeActivity.MIN_DISPLAY_MILLIS) - System.currentTimeMillis());
        } catch (Exception e) {
        }
    }

    /**
     * Returns timestamp when SDK started processing challenge.
     *
     * @return start timestamp in milliseconds
     */
    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public TransactionState getTransactionContext() {
        return transactionContext;
    }

    /**
     * Must be set before any path calls sleepRemaining; otherwise the base is 0 and no wait
     * happens.
     */
    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    /**
     * Starts challenging process
     */
    public void startChallenge() {
        // First request of the flow. It shows the dialog, clears the static image holders and
        // sends a request built from the session, with the reply going to resultListener.
        Log.d(TAG, "Challenging has been started");
        showProgressDialog();
        clearTransactionImages();
        ThreeDsNetworkTasks.sendChallengeRequest(ChallengeRequest.fromSession(transactionContext), resultListener);
    }

    /**
     * Processes resending last challenge message
     */
    public void resendChallenge() {
        Log.d(TAG, "User requested resend challenge");
        challengeActivity.showProgress();
        ChallengeRequest request = ChallengeRequest.fromSession(transactionContext);
        // "Y" asks the ACS to send the challenge again. The whitelisting choice is taken from the
        // fragment on screen.
        request.setResendChallenge("Y");
        request.setWhitelistingDataEntry(currentView.getWhitelistingChoice());
        ScaData scaData = getScaDataStore().loadScaData();
        if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {
            addBehavioralMetrics(scaData, request);
        }
        ThreeDsNetworkTasks.sendChallengeRequest(request, resultListener);
    }

    /**
     * Tries to get challengeMessage object from string representation and restore state.
     *
     * @return true if restored
     */
    public boolean restoreChallenge() {
        Log.d(TAG, "Restore challenging");
        // LocalBroadcastManager.sendBroadcast returns true only if some receiver is registered for
        // "checkState". False is taken to mean the transaction state was lost.
        if (LocalBroadcastManager.getInstance(challengeActivity).sendBroadcast(new Intent("checkState"))) {
            try {
                // Re-parses the stored body and refills missing images, but does not validate the
                // counter or open a fragment.
                challengeMessage = AcsResponse.parseResponse(transactionContext.getChallengeResponseBody(), "application/jose; charset=UTF-8", transactionContext);
                if (transactionContext.getIssuerImage() == null || transactionContext.getPaymentSystemImage() == null) {
                    storeMissingValues((ChallengeResponse) challengeMessage);
                }
                return true;
            } catch (Exception e) {
                Log.e(TAG, "Unable to restore challenge: ", e);
                Error error = Error.GENERIC_SDK_ERROR;
                finishWithRuntimeError(error.getCode(), error.getDescription());
                SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, error, e.getMessage());
                ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
                return false;
            }
        }
        // Lost-state path: a TRANSIENT_SYSTEM_FAILURE error message is sent, and ChallengeActivity
        // handles the rest using the 3DS server transaction id. No result broadcast is sent here.
        Error error = Error.TRANSIENT_SYSTEM_FAILURE;
        SdkErrorMessage errorMessage = SdkErrorMessage.fromError(transactionContext, error, challengeActivity.getString(R.string.msg_app_lost_state));
        ThreeDsNetworkTasks.sendErrorMessage(errorMessage);
        Log.e(TAG, "Transaction state has been lost so there is not ability to continue transaction.");
        challengeActivity.handleLostState(getTransactionContext().getChallengeParameters().get3DSServerTransactionID());
        return false;
    }
}
