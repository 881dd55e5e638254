/*
 * Runs 3-D Secure authentication for the current payment session and acts on the gateway's
 * recommendation. The session comes from the view model's sale state, and each call makes a fresh
 * transaction id. The SDK callback then does one of two things. It either submits the transaction,
 * or it hides the loading overlay, reports the failure and shows the failed-payment screen once
 * refreshPaymentSession calls back.
 */
package app.travel.sale

import app.analytics.Analytics
import timber.log.Timber
import cyber.success.CyberSuccessFragment
import androidx.lifecycle.viewModelScope
import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status.PaymentStatus
import com.sylatix.gateway.android.sdk.AuthenticationError
import com.sylatix.gateway.android.sdk.AuthenticationHandler
import com.sylatix.gateway.android.sdk.AuthenticationRecommendation
import com.sylatix.gateway.android.sdk.AuthenticationResponse
import com.microsoft.clarity.Clarity
import java.util.UUID
import kotlinx.coroutines.launch

internal class Perform3DSecureCoroutine(private val host: ProductSaleHostFragment) {
    operator fun invoke() {
        val activity = host.requireActivity()
        val session = host.requireViewModel().saleStateFlow.value.paymentData.mpgsSession

        // A new random UUID on every invoke, so two calls never pass the same transaction id.
        val transactionId = UUID.randomUUID().toString()

        AuthenticationHandler.authenticate(
            activity,
            session,
            transactionId
        ) { authenticationResponse: AuthenticationResponse ->
            val vm = host.requireViewModel()
            // There are three outcomes: PROCEED submits, DO_NOT_PROCEED maps the error to a user
            // message, and any other recommendation shows a generic failure.
            when (authenticationResponse.recommendation) {
                AuthenticationRecommendation.PROCEED -> {
                    Analytics.trackEvent("3DS Authentication Success")
                    Timber.d("Authentication successful... Continue to payment/authorization")
                    // Builds SubmitTransaction with the view model and invokes it at once to
                    // continue to payment.
                    SubmitTransaction(viewModel = vm)()
                    Timber.d(authenticationResponse.toString())
                }

                AuthenticationRecommendation.DO_NOT_PROCEED -> {
                    // Both failure branches hide the loading overlay before the session refresh is
                    // started.
                    vm.setLoadingOverlay(show = false)
                    authenticationResponse.error?.printStackTrace()
                    Timber.e(authenticationResponse.error)
                    // This default message is kept when the error is null or of a type not matched
                    // below; for example, a ChallengeTimedOut error replaces it with the
                    // connection message.
                    var message = "Card number invalid."
                    if (authenticationResponse.error != null) {
                        // The !! repeats the null check above, because Kotlin does not smart-cast
                        // a property declared in another module's class.
                        val authError = authenticationResponse.error!!
                        when (authError) {
                            is AuthenticationError.RecommendationResubmitWithAlternativePaymentDetails -> {
                                Timber.d("Authentication not successful, re-enter card details")
                                Clarity.sendCustomEvent("3DS Authentication Failure - RecommendationResubmitWithAlternativePaymentDetails")
                                message = "Try with another card."
                            }

                            is AuthenticationError.ChallengeCancelledByUser -> {
                                message = "Payment has been cancelled."
                                Clarity.sendCustomEvent("3DS Authentication Failure - ChallengeCancelledByUser")
                            }

                            is AuthenticationError.ChallengeTimedOut -> {
                                message = "Connection to payment gateway failed."
                                Clarity.sendCustomEvent("3DS Authentication Failure - ChallengeTimedOut")
                            }

                            else -> {
                                // Any other error type keeps the default message but logs and
                                // reports the SDK's own error text.
                                Timber.d("Authentication not successful=> " + authenticationResponse.error?.message)
                                Clarity.sendCustomEvent(
                                    "3DS Authentication Failure - " + authenticationResponse.error?.message
                                )
                            }
                        }
                    }
                    // The failure screen is shown only from the callback passed to
                    // refreshPaymentSession, not directly in this branch.
                    vm.refreshPaymentSession {
                        host.navigator.navigate(
                            CyberSuccessFragment.newInstance(
                                status = PaymentStatus.FAILED,
                                title = "Authentication not successful",
                                message = message
                            ),
                            null
                        )
                    }
                }

                else -> {
                    // Any other recommendation skips the error mapping and always shows the
                    // default message.
                    vm.setLoadingOverlay(show = false)
                    Timber.d("Else: Authentication not successful")
                    // When the error is null, the event name ends in the literal text null, since
                    // concatenating a null into a string gives "null".
                    Clarity.sendCustomEvent("3DS Authentication Failure - " + "Else:" + authenticationResponse.error?.message)
                    host.requireViewModel().refreshPaymentSession {
                        host.navigator.navigate(
                            CyberSuccessFragment.newInstance(
                                status = PaymentStatus.FAILED,
                                title = "Authentication not successful",
                                message = "Card number invalid."
                            ),
                            null
                        )
                    }
                }
            }
        }
    }
}
