// Stand-in for the payment gateway SDK that the app names com.sylatix.gateway (outside code, not served here).
package com.sylatix.gateway.android.sdk

data class Session(
    val id: String,
    val amount: String,
    val currency: String,
    val apiVersion: String,
    val orderId: String
)
