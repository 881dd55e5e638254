/*
 * Routes challenge UI actions into this handler. The constructor installs an anonymous
 * ChallengeActionListener as uiState, and fragments pick it up through getUiState. Resend and
 * no-entry actions run inside a catch: any exception ends the flow with a generic SDK runtime
 * error and sends an SDK error message. Data submissions are forwarded without that wrapping.
 */
package com.brirara.android;

import android.app.Activity;
import android.util.Log;

/**
 * Challenge handler that routes user actions from the challenge UI.
 */
class ChallengeFlowFragment extends ChallengeHandler {
    /**
     * Log tag, exposed through getTag for the listener's error logs.
     */
    private static final String logTag = "n";
    private BaseChallengeFragment.ChallengeActionListener actionListener = new BaseChallengeFragment.ChallengeActionListener() {
        @Override
        public void onResendRequested() {
            try {
                ChallengeFlowFragment.this.resendChallenge();
            } catch (Exception e) {
                Log.e(ChallengeFlowFragment.getTag(), "Error during resend action: ", e);
                Error internalError = Error.GENERIC_SDK_ERROR;
                // The flow is finished locally before the error message goes out, so the UI ends
                // even if sending fails.
                finishWithRuntimeError(internalError.getCode(), internalError.getDescription());
                ThreeDsNetworkTasks.sendErrorMessage(SdkErrorMessage.fromError(transactionContext, internalError, e.getMessage()));
            }
        }

        @Override
        public void onDataSubmitted(BaseChallengeFragment.SubmitData submitData) {
            ChallengeFlowFragment.this.onDataSubmitted(submitData);
        }

        @Override
        public void onWhitelistingChoice(Boolean whitelistingMark) {
            try {
                ChallengeFlowFragment.this.onNothingSubmitted(whitelistingMark);
            } catch (Exception e) {
                Log.e(ChallengeFlowFragment.getTag(), "Error when user submitted nothing: ", e);
                Error internalError = Error.GENERIC_SDK_ERROR;
                finishWithRuntimeError(internalError.getCode(), internalError.getDescription());
                ThreeDsNetworkTasks.sendErrorMessage(SdkErrorMessage.fromError(transactionContext, internalError, e.getMessage()));
            }
        }
    };

    public ChallengeFlowFragment(Activity originActivity, TransactionState transactionState) {
        super(originActivity, transactionState);
        // Must be set here, before any fragment's onCreate reads getUiState, or the fragments
        // would get no listener.
        uiState = actionListener;
    }

    public static String getTag() {
        return logTag;
    }
}
