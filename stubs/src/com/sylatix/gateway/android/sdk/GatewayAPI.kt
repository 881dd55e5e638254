// Stand-in for the payment gateway SDK that the app names com.sylatix.gateway (outside code, not served here).
// There is no gateway here: a session update never takes the card, so the payment stays unpaid.
package com.sylatix.gateway.android.sdk

object GatewayAPI {
    @JvmStatic
    fun updateSession(session: Session, payload: GatewayMap, callback: GatewayCallback) {
        callback.onError(IllegalStateException("Payment gateway not available"))
    }
}
