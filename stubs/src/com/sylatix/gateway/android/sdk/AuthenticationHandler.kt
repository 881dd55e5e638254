// Stand-in for the payment gateway SDK that the app names com.sylatix.gateway (outside code, not served here).
// There is no gateway here: 3-D Secure never passes, so the payment stays unpaid.
package com.sylatix.gateway.android.sdk

import android.app.Activity

object AuthenticationHandler {
    @JvmStatic
    fun authenticate(
        activity: Activity,
        session: Session,
        authenticationId: String,
        options: Any? = null,
        onComplete: (AuthenticationResponse) -> Unit
    ) {
        onComplete(
            AuthenticationResponse(
                AuthenticationRecommendation.DO_NOT_PROCEED,
                AuthenticationError.GatewayUnavailable()
            )
        )
    }
}
