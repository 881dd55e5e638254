// Stand-in for an internal of the payment gateway SDK that the app names com.sylatix.gateway (outside code).
package com.sylatix.gateway.android.sdk

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
}
