/*
 * Wraps a single non-null message string read from JSON by Moshi.
 */
package com.belrelin.data.model.response.ecard

import com.squareup.moshi.Json

data class EcardActivationData(
    @Json(name = "message")
    val message:String
)
