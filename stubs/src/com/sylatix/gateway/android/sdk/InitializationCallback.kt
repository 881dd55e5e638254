// Stand-in for the payment gateway SDK that the app names com.sylatix.gateway (outside code, not served here).
package com.sylatix.gateway.android.sdk

interface InitializationCallback {
    fun onSuccess()
    fun onError(error: Throwable)
}
