/*
 * Drives one 3-D Secure authentication from the card lookup to a final result on the AuthCallback.
 * fetchSupportedVersions posts the card and its protocol versions, and onSupportedVersionsReceived
 * checks the returned directory servers against those the service knows. It then starts at once or
 * lets the user pick a server. beginAuthentication opens a transaction and
 * sendAuthenticationRequest posts the request, whose status either ends the flow or hands it to
 * presentChallenge. The current server transaction ID, the transaction and the progress views live
 * in fields updated step by step. setSdkConfig must run before fetchSupportedVersions, and each
 * outcome is reported on the callback before the activity is finished.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.emvco.threeds.core.AuthCallback;
import org.emvco.threeds.core.AuthenticationRequestParameters;
import org.emvco.threeds.core.ChallengeParameters;
import org.emvco.threeds.core.ChallengeStatusReceiver;
import org.emvco.threeds.core.CompletionEvent;
import org.emvco.threeds.core.ErrorMessage;
import org.emvco.threeds.core.ProtocolErrorEvent;
import org.emvco.threeds.core.RuntimeErrorEvent;
import org.emvco.threeds.core.TransStatus;
import org.emvco.threeds.core.exceptions.InvalidInputException;
import org.emvco.threeds.core.exceptions.SDKNotInitializedException;
import org.emvco.threeds.core.exceptions.SDKRuntimeException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AuthenticationFlow {

    private static final String TAG = "g";

    /**
     * Overwritten as the flow advances: first by the first listed server, then by the chosen
     * server in beginAuthentication, then by the authentication response. Every later callback
     * reports whichever value is current at that moment.
     */
    private String threeDsServerTransId;
    private AuthActivity activity;
    private UsdkThreeDS2ServiceImpl service;
    private ProgressBar progressBar;
    /**
     * Null until sendAuthenticationRequest takes the transaction's progress view, which is why
     * dismissProgressDialog checks for null.
     */
    private UsdkProgressDialog progressDialog;
    private AuthData sdkConfig;
    /**
     * Raw body of the supported-versions response, kept as received before parsing.
     */
    private String responseJson;
    private SupportedVersionResponse supportedVersionResponse;
    private TransactionImpl transaction;
    /**
     * Set only when the response listed more than one server, and read by buildAuthRequestJson to
     * decide whether the request names the chosen dsIdentifier.
     */
    private boolean multipleDirectoryServers = false;

    public AuthenticationFlow(AuthActivity activity, UsdkThreeDS2ServiceImpl service) {
        this.activity = activity;
        this.service = service;
    }

    public String getThreeDsServerTransId() {
        return threeDsServerTransId;
    }

    public String getResponseJson() {
        return responseJson;
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void closeTransaction() {
        if (transaction != null) {
            transaction.close();
        }
    }

    /**
     * Common failure exit: it logs, removes the progress dialog, closes any open transaction and
     * finishes the activity before reporting. The three SDK exception types pass through
     * unchanged, and anything else is wrapped in a generic SDKRuntimeException that keeps the
     * original as its cause. The error carries the current server transaction ID, which may still
     * be null if the failure came early.
     */
    public void handleError(Exception e, AuthCallback callback) {
        Log.e(TAG, "Error during authentication: ", e);
        dismissProgressDialog();
        closeTransaction();
        if (activity != null) {
            activity.finish();
        }
        if (e instanceof SDKRuntimeException ||
            e instanceof InvalidInputException ||
            e instanceof SDKNotInitializedException) {
            callback.error(getThreeDsServerTransId(), e);
        } else {
            callback.error(getThreeDsServerTransId(), new SDKRuntimeException(
                activity.getString(R.string.msg_unexpected_sdk_error),
                Error.GENERIC_SDK_ERROR.getCode(), e));
        }
    }

    /**
     * Needs sdkConfig, because the card ID, URL and headers all come from it. It shows the
     * layout's progress bar, then posts the card ID and the SDK's supported protocol versions. A
     * success continues in onSupportedVersionsReceived, while a failure or timeout reports with a
     * null transaction ID because no server ID is known yet.
     */
    public void fetchSupportedVersions(final AuthCallback callback) throws JSONException {
        progressBar = activity.findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);

        JSONObject bodyJson = new JSONObject();
        bodyJson.put("cardID", sdkConfig.getCardId());
        bodyJson.put("sdkProtocolVersions", new JSONArray(MessageVersion.getSupportedVersions()));

        ThreeDsNetworkTasks.sendGenericRequest(sdkConfig.getSupportedVersionsUrl(), sdkConfig.getHeaders(),
            bodyJson, true, new ThreeDsNetworkTasks.ResponseCallback() {
                @Override
                public void onSuccess(String httpData, String contentType) {
                    AuthenticationFlow.this.onSupportedVersionsReceived(httpData, callback);
                }

                @Override
                public void onFailure(Exception e) {
                    callback.error(null, e);
                    activity.finish();
                }

                @Override
                public void onTimeout(Exception e) {
                    callback.error(null, e);
                    activity.finish();
                }
            });
    }

    /**
     * The parsed response is kept in a field because buildAuthRequestJson later reads its
     * extraAuthParams. Every listed server is checked against the service's registered directory
     * servers before any work starts, so one unknown identifier fails the whole response. For
     * example, servers A and B that are both registered lead to the selection dialog, but if B is
     * unregistered the error names B and nothing starts.
     */
    public void onSupportedVersionsReceived(final String json, AuthCallback callback) {
        try {
            this.responseJson = json;
            supportedVersionResponse = new Gson().fromJson(
                json, new TypeToken<SupportedVersionResponse>(){}.getType());
            final List<DirectoryServerItem> directoryServers =
                supportedVersionResponse.getDirectoryServers();
            if (directoryServers.isEmpty()) {
                callback.error(null, new SDKRuntimeException(
                    "There is no Directory Server for the card", Error.GENERIC_SDK_ERROR.getCode(),
                    null));
                activity.finish();
                return;
            }
            // Set from the first entry so that handleError can report an ID if a later step
            // throws; beginAuthentication replaces it with the chosen server's ID.
            threeDsServerTransId = directoryServers.get(0).getThreeDSServerTransID();
            for (DirectoryServerItem directoryServer : directoryServers) {
                if (service.directoryServers.get(directoryServer.getDsIdentifier()) == null) {
                    callback.error(null, new SDKRuntimeException("There is no Directory Server " +
                        "with identifier " + directoryServer.getDsIdentifier(),
                        Error.GENERIC_SDK_ERROR.getCode(), null));
                    activity.finish();
                    return;
                }
            }
            if (directoryServers.size() == 1) {
                beginAuthentication(directoryServers.get(0), callback);
            } else if (directoryServers.size() > 1) {
                hideProgressBar();
                multipleDirectoryServers = true;
                // The listener runs after this method has returned, outside its try block, so the
                // selection path catches and routes its own exceptions.
                activity.showDsSelectionDialog(activity, directoryServers,
                    new DirectoryServerSelectionListener() {
                        @Override
                        public void onDirectoryServerSelected(DirectoryServerItem directoryServer) {
                            try {
                                beginAuthentication(directoryServer, callback);
                            } catch (Exception e) {
                                handleError(e, callback);
                            }
                        }

                        @Override
                        public void onCancelled() {
                            callback.cancelled(null);
                            activity.finish();
                        }
                    });
            }
        } catch (Exception e) {
            handleError(e, callback);
        }
    }

    /**
     * The cast to TransactionImpl is needed for the card ID and server-ID setters. The transaction
     * is stored in a field that the request builder, the response handlers, the challenge and
     * closeTransaction all use later. Usage is recorded with the new transaction's ID before the
     * request is sent.
     */
    private void beginAuthentication(DirectoryServerItem directoryServer,
                                     AuthCallback callback) {
        threeDsServerTransId = directoryServer.getThreeDSServerTransID();
        String dsIdentifier = directoryServer.getDsIdentifier();
        transaction = (TransactionImpl) service.newTransaction(dsIdentifier,
            directoryServer.getMessageVersion(), true);
        transaction.setCardId(sdkConfig.getCardId());
        transaction.setThreeDSServerTransID(threeDsServerTransId);

        new UsdkUsageCounter().trackAuthenticate(activity, dsIdentifier, transaction.getTransactionId());

        sendAuthenticationRequest(directoryServer, callback);
    }

    public void setSdkConfig(AuthData sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    private void sendAuthenticationRequest(DirectoryServerItem directoryServer,
                                           final AuthCallback callback) {
        hideProgressBar();
        progressDialog = (UsdkProgressDialog) transaction.getProgressView(activity);
        progressDialog.showProgress();
        JSONObject authRequest;

        try {
            authRequest = buildAuthRequestJson(directoryServer);
        } catch (JSONException e) {
            throw new SDKRuntimeException(activity.getString(R.string.msg_unexpected_sdk_error),
                Error.GENERIC_SDK_ERROR.getCode(), e);
        }

        ThreeDsNetworkTasks.sendGenericRequest(sdkConfig.getAuthUrl(),
            sdkConfig.getHeaders(), authRequest, true,
            new ThreeDsNetworkTasks.ResponseCallback() {
                @Override
                public void onSuccess(String httpData, String contentType) {
                    try {
                        AuthenticationResponse authenticationResponse =
                            (AuthenticationResponse)SdkUtils.getGson().fromJson(
                                httpData, AuthenticationResponse.class);
                        // The response's ID replaces the one from the supported-versions step, so
                        // the challenge callbacks report the ID the server returned here.
                        threeDsServerTransId = authenticationResponse.getThreeDSServerTransID();
                        TransStatus transStatus = parseTransStatus(
                            authenticationResponse.getTransStatus());
                        if (transStatus == TransStatus.Y || transStatus == TransStatus.A ||
                                transStatus == TransStatus.I) {
                            progressDialog.dismiss();
                            callback.authenticated(threeDsServerTransId, transStatus);
                            closeTransaction();
                        } else if (transStatus == TransStatus.C) {
                            progressDialog.dismiss();
                            ChallengeParameters cParams =
                                buildChallengeParameters(authenticationResponse);
                            presentChallenge(cParams, callback);
                        } else if (transStatus == TransStatus.D) {
                            progressDialog.dismiss();
                            callback.decoupledAuthBeingPerformed(threeDsServerTransId,
                                TransStatus.D);
                            closeTransaction();
                        } else {
                            progressDialog.dismiss();
                            callback.notAuthenticated(threeDsServerTransId, transStatus);
                            closeTransaction();
                        }

                        // The challenge flow finishes the activity from its own callbacks
                        if (transStatus != TransStatus.C) {
                            activity.finish();
                        }
                    } catch (Exception e) {
                        handleError(e, callback);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // These failure paths close the transaction directly rather than through
                    // closeTransaction; it is always non-null here because beginAuthentication
                    // created it before sending.
                    progressDialog.dismiss();
                    transaction.close();
                    callback.error(null, e);
                    activity.finish();
                }

                @Override
                public void onTimeout(Exception e) {
                    progressDialog.dismiss();
                    transaction.close();
                    callback.error(null, e);
                    activity.finish();
                }
            });
    }

    /**
     * Matches the exact, case-sensitive constant name, so "Y" gives TransStatus.Y while "y", an
     * unknown code or a null string all give null. Callers treat null as a non-authenticated
     * status.
     */
    private TransStatus parseTransStatus(String transStatus) {
        if (TransStatus.Y.name().equals(transStatus)) {
            return TransStatus.Y;
        } else if (TransStatus.D.name().equals(transStatus)) {
            return TransStatus.D;
        } else if (TransStatus.C.name().equals(transStatus)) {
            return TransStatus.C;
        } else if (TransStatus.A.name().equals(transStatus)) {
            return TransStatus.A;
        } else if (TransStatus.I.name().equals(transStatus)) {
            return TransStatus.I;
        } else if (TransStatus.R.name().equals(transStatus)) {
            return TransStatus.R;
        } else if (TransStatus.N.name().equals(transStatus)) {
            return TransStatus.N;
        } else if (TransStatus.U.name().equals(transStatus)) {
            return TransStatus.U;
        }
        return null;
    }

    /**
     * Copies the ACS reference number, server transaction ID, signed content and ACS transaction
     * ID straight from the authentication response.
     */
    private ChallengeParameters buildChallengeParameters(AuthenticationResponse authResponse) {
        ChallengeParameters cParams = new ChallengeParameters();
        cParams.setAcsRefNumber(authResponse.getAcsReferenceNumber());
        cParams.set3DSServerTransactionID(authResponse.getThreeDSServerTransID());
        cParams.setAcsSignedContent(authResponse.getAcsSignedContent());
        cParams.setAcsTransactionID(authResponse.getAcsTransID());
        // The requestor app URL comes from sdkConfig.getThreeDSRequestorAppUrl(), not from the auth response.
        cParams.setThreeDSRequestorAppURL(sdkConfig.getThreeDSRequestorAppUrl());
        return cParams;
    }

    /**
     * Runs the challenge on the transaction left open by the C branch, using the same timeout of
     * 10 that buildAuthRequestJson sends as sdkMaxTimeout, plus the colours from sdkConfig. Each
     * receiver method reports once and then finishes the activity. In completed, only Y counts as
     * authenticated, and any other or unrecognised status goes to notAuthenticated.
     */
    private void presentChallenge(ChallengeParameters cParams, final AuthCallback callback) {
        transaction.doChallenge(activity, cParams, new ChallengeStatusReceiver() {
            @Override
            public void completed(CompletionEvent completionEvent) {
                TransStatus transStatus = parseTransStatus(completionEvent.getTransactionStatus());
                if (transStatus == TransStatus.Y) {
                    callback.authenticated(threeDsServerTransId, TransStatus.Y);
                } else {
                    callback.notAuthenticated(threeDsServerTransId, transStatus);
                }
                activity.finish();
            }

            @Override
            public void cancelled() {
                callback.cancelled(threeDsServerTransId);
                activity.finish();
            }

            @Override
            public void timedout() {
                callback.error(threeDsServerTransId,
                    new SDKRuntimeException("Transaction was timed out.",
                        Error.TRANSACTION_TIMED_OUT.getCode(), null));
                activity.finish();
            }

            @Override
            public void protocolError(ProtocolErrorEvent protocolErrorEvent) {
                // Folds all six ErrorMessage fields into one labelled, multi-line message, because
                // the callback receives only an exception and a generic error code.
                ErrorMessage errorMessage = protocolErrorEvent.getErrorMessage();
                String errorCode = errorMessage.getErrorCode();
                String errorDescription = errorMessage.getErrorDescription();
                String errorDetails = errorMessage.getErrorDetails();
                String errorComponent = errorMessage.getErrorComponent();
                String errorMessageType = errorMessage.getErrorMessageType();
                String errorMessageVersion = errorMessage.getMessageVersionNumber();
                StringBuilder sb = new StringBuilder();
                sb.append("Error: ");
                sb.append("Protocol error");
                sb.append("\nCode: ");
                sb.append(errorCode);
                sb.append(" \nDescription: ");
                sb.append(errorDescription);
                sb.append(" \nDetails: ");
                sb.append(errorDetails);
                sb.append(" \nComponent: ");
                sb.append(errorComponent);
                sb.append(" \nMessageType: ");
                sb.append(errorMessageType);
                sb.append(" \nMessageVersion: ");
                sb.append(errorMessageVersion);
                callback.error(threeDsServerTransId,
                    new SDKRuntimeException(sb.toString(), Error.GENERIC_SDK_ERROR.getCode(), null));
                activity.finish();
            }

            @Override
            public void runtimeError(RuntimeErrorEvent runtimeErrorEvent) {
                // Builds the same kind of labelled message from the runtime event's code and text,
                // again under the generic error code.
                String errorCode = runtimeErrorEvent.getErrorCode();
                String errorMessage = runtimeErrorEvent.getErrorMessage();
                StringBuilder sb = new StringBuilder();
                sb.append("Error: ");
                sb.append("Runtime error");
                sb.append("\nCode: ");
                sb.append(errorCode);
                sb.append(" \nDetails: ");
                sb.append(errorMessage);
                callback.error(threeDsServerTransId,
                    new SDKRuntimeException(sb.toString(), Error.GENERIC_SDK_ERROR.getCode(), null));
                activity.finish();
            }
        }, 10, sdkConfig.getPrimaryColor(), sdkConfig.getActionBarTitleColor(), sdkConfig.getStatusBarColor());
    }

    /**
     * Produces an object with purchaseInfo and authenticationRequestParameters, which is filled
     * from the transaction's request parameters and the chosen server. The purchase info, the
     * ephemeral public key and any extraAuthParams arrive as strings and are parsed into JSON
     * objects. Malformed text in any of them throws JSONException, which the caller wraps.
     */
    private JSONObject buildAuthRequestJson(DirectoryServerItem directoryServer) throws JSONException {
        AuthenticationRequestParameters params = transaction.getAuthenticationRequestParameters();

        JSONObject result = new JSONObject();

        JSONObject authRequestParams = new JSONObject();
        // The identifier is sent only when the user picked among several servers; with a single
        // server it is left out.
        if(multipleDirectoryServers){
            authRequestParams.put("dsIdentifier", directoryServer.getDsIdentifier());
        }
        authRequestParams.put("supportedVersionsThreeDSServerTransID",
            directoryServer.getThreeDSServerTransID());
        authRequestParams.put("messageVersion", params.getMessageVersion());
        // The category is PAYMENT only when sdkConfig.isPaymentAuthentication() is true.
        MessageCategory messageCategory = sdkConfig.isPaymentAuthentication() ?
            MessageCategory.PAYMENT : MessageCategory.NON_PAYMENT;
        authRequestParams.put("messageCategory", messageCategory.getValue());
        authRequestParams.put("deviceChannel", "01");
        authRequestParams.put("deviceRenderOptions", new JSONObject(
            "{\n\"sdkInterface\":\"03\",\n\"sdkUiType\":[\"01\",\"02\",\"03\",\"04\",\"05\"]\n}"));
        authRequestParams.put("deviceData", params.getDeviceData());
        authRequestParams.put("sdkTransactionID", params.getSDKTransactionID());
        authRequestParams.put("sdkAppID", params.getSDKAppID());
        authRequestParams.put("sdkReferenceNumber", params.getSDKReferenceNumber());
        authRequestParams.put("sdkEphemeralPublicKey",
            new JSONObject(params.getSDKEphemeralPublicKey()));
        // Sent as a string, and it must stay in step with the timeout passed to doChallenge in
        // presentChallenge.
        authRequestParams.put("sdkMaxTimeout", String.valueOf(10));
        if (supportedVersionResponse.getExtraAuthParams() != null) {
            authRequestParams.put("extraAuthParams",
                new JSONObject(supportedVersionResponse.getExtraAuthParams()));
        }
        result.put("purchaseInfo", new JSONObject(sdkConfig.getPurchaseInfo()));
        result.put("authenticationRequestParameters", authRequestParams);

        Log.d(TAG, "Auth request: " + result.toString());
        return result;
    }

    /**
     * Receives the result of the server selection dialog: a chosen entry continues into
     * beginAuthentication, and a cancel reports cancelled with no transaction ID.
     */
    public interface DirectoryServerSelectionListener {
        void onDirectoryServerSelected(DirectoryServerItem directoryServer);
        void onCancelled();
    }
}
