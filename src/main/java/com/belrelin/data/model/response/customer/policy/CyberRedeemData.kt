/*
 * Holds a redeem reply's message and status, read from the capitalised JSON keys Message and
 * Status.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

data class CyberRedeemData(
    @Json(name = "Message")
    val message: String,
    @Json(name = "Status")
    val status: String
)
