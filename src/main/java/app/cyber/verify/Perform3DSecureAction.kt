/*
 * Runs 3-D Secure authentication through the gateway SDK and acts on its recommendation.
 * perform3DSecure hands the activity, the payment session id and a new random id to
 * AuthenticationHandler.authenticate, with AuthenticationResultHandler as the callback. On PROCEED
 * the handler starts the payment session; on any other recommendation it clears loading and opens
 * a failed-status screen.
 */
package app.cyber.verify

import com.sylatix.gateway.android.sdk.AuthenticationError
import com.sylatix.gateway.android.sdk.AuthenticationHandler
import com.sylatix.gateway.android.sdk.AuthenticationRecommendation
import com.sylatix.gateway.android.sdk.AuthenticationResponse
import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status.PaymentStatus
import logging.AppLogger
import cyber.success.CyberSuccessFragment
import java.util.UUID

internal class Perform3DSecureAction(
    private val fragment: CyberVerifyFragment,
) {

    /**
     * The session id is read from purchaseStateFlow at call time, so paymentData must already hold
     * it; a fresh UUID string is made on every call.
     */
    fun perform3DSecure() {
        AuthenticationHandler.authenticate(
            fragment.requireActivity(),
            fragment.viewModel.purchaseStateFlow.value.paymentData.sessionId,
            UUID.randomUUID().toString(),
            null,
            AuthenticationResultHandler(fragment),
        )
    }

    /**
     * Callback given to the SDK; it keeps the fragment so each branch can reach the view model and
     * the navigator.
     */
    class AuthenticationResultHandler(private val fragment: CyberVerifyFragment) :
        (AuthenticationResponse) -> Unit {
        override fun invoke(response: AuthenticationResponse) {
            when (response.recommendation) {
                AuthenticationRecommendation.PROCEED -> {
                    AppLogger.debug("Authentication successful... Continue to payment/authorization")
                    fragment.viewModel.startPaymentSession()
                    AppLogger.debug(response.toString())
                }

                // Loading is switched off first, then the error is printed and logged before the
                // failure screen is shown.
                AuthenticationRecommendation.DO_NOT_PROCEED -> {
                    fragment.viewModel.setLoading(false)
                    response.error?.printStackTrace()
                    AppLogger.error(response.error)
                    // The message keeps this default unless the error is ChallengeCancelledByUser
                    // or ChallengeTimedOut; a resubmit recommendation, any other error type, or a
                    // null error leaves it. Example: ChallengeTimedOut gives the gateway
                    // connection message.
                    var errorMessage = "Card number invalid."
                    if (response.error != null) {
                        val error = response.error
                        if (error is AuthenticationError.RecommendationResubmitWithAlternativePaymentDetails) {
                            AppLogger.debug("Authentication not successful, re-enter card details")
                        } else if (error is AuthenticationError.ChallengeCancelledByUser) {
                            errorMessage = "Payment has been cancelled."
                        } else if (error is AuthenticationError.ChallengeTimedOut) {
                            errorMessage = "Connection to payment gateway failed."
                        } else {
                            AppLogger.debug(
                                "Authentication not successful=> ${response.error?.message}"
                            )
                        }
                    }
                    fragment.navigator.navigateTo(CyberSuccessFragment.newInstance(
                        status = PaymentStatus.FAILED,
                        title = "Authentication not successful",
                        message = errorMessage,
                    ), null)
                }

                else -> {
                    // Any recommendation other than PROCEED or DO_NOT_PROCEED gets the same
                    // failure screen with the default message, without looking at the error.
                    fragment.viewModel.setLoading(false)
                    AppLogger.debug("Authentication not successful")
                    fragment.navigator.navigateTo(CyberSuccessFragment.newInstance(
                        status = PaymentStatus.FAILED,
                        title = "Authentication not successful",
                        message = "Card number invalid.",
                    ), null)
                }
            }
        }
    }
}
