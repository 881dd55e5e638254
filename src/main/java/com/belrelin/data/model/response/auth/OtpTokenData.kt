/*
 * Holds the same OTP expiry, token, prefix and mobile fields as ActivationOtpTokenData, without
 * loginId; the expiry stays an unparsed string.
 */
package com.belrelin.data.model.response.auth

import com.squareup.moshi.Json

data class OtpTokenData(
    @field:Json(name = "otp_expiry")
    val otpExpiry: String?,
    @field:Json(name = "otp_token")
    val otpToken: String?,
    @field:Json(name = "prefix")
    val prefix: String?,
    @field:Json(name = "mobile")
    val mobile: String?,
)
