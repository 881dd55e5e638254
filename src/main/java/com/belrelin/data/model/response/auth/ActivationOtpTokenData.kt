package com.belrelin.data.model.response.auth

import re.g_2

/**
 * Carries the same fields as OtpTokenData plus loginId. All five are nullable with no default, so
 * every call must pass each one.
 */
data class ActivationOtpTokenData(
    @field:g_2(name = "otp_expiry")
    val otpExpiry: String?,
    @field:g_2(name = "otp_token")
    val otpToken: String?,
    @field:g_2(name = "prefix")
    val prefix: String?,
    @field:g_2(name = "mobile")
    val mobile: String?,
    @field:g_2(name = "loginId")
    val loginId: String?,
)
