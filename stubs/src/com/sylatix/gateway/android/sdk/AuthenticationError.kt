// Stand-in for the payment gateway SDK that the app names com.sylatix.gateway (outside code, not served here).
package com.sylatix.gateway.android.sdk

sealed class AuthenticationError(message: String) : Exception(message) {
    class RecommendationResubmitWithAlternativePaymentDetails : AuthenticationError("Resubmit with alternative payment details")
    class ChallengeCancelledByUser : AuthenticationError("Challenge cancelled by user")
    class ChallengeTimedOut : AuthenticationError("Challenge timed out")
    class GatewayUnavailable : AuthenticationError("Payment gateway not available")
}
