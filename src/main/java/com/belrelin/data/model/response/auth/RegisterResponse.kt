package com.belrelin.data.model.response.auth

import com.squareup.moshi.Json

/**
 * Register response.
 */
data class RegisterResponse(
    @Json(name = "otp_expiry") val otpExpiry: String?,
    @Json(name = "otp_token") val otpToken: String?,
    @Json(name = "prefix") val prefix: String?
)
