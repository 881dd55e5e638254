/*
 * Moshi maps an activation OTP response onto five nullable strings: expiry, token, prefix, mobile
 * and loginId, with snake_case keys for the OTP fields.
 */
package com.belrelin.data.model.response.auth

import com.squareup.moshi.Json

data class ActivationOtpTokenData(
    @field:Json(name = "otp_expiry")
    val otpExpiry: String?,
    @field:Json(name = "otp_token")
    val otpToken: String?,
    @field:Json(name = "prefix")
    val prefix: String?,
    @field:Json(name = "mobile")
    val mobile: String?,
    @field:Json(name = "loginId")
    val loginId: String?,
)
