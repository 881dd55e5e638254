// Stand-in for the payment gateway SDK that the app names com.sylatix.gateway (outside code, not served here).
// There is no gateway here: initialisation reports an error, so nothing can be paid through it.
package com.sylatix.gateway.android.sdk

import android.app.Application

object GatewaySDK {
    @JvmStatic
    fun initialize(
        application: Application,
        merchantId: String,
        merchantName: String,
        merchantUrl: String,
        region: GatewayRegion,
        callback: InitializationCallback
    ) {
        callback.onError(IllegalStateException("Payment gateway not available"))
    }
}
