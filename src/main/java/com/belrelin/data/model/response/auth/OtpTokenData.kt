package com.belrelin.data.model.response.auth

import re.g_2

/**
 * Matches ActivationOtpTokenData without loginId. All four fields are nullable and must be passed
 * explicitly.
 */
data class OtpTokenData(
    @field:g_2(name = "otp_expiry")
    val otpExpiry: String?,
    @field:g_2(name = "otp_token")
    val otpToken: String?,
    @field:g_2(name = "prefix")
    val prefix: String?,
    @field:g_2(name = "mobile")
    val mobile: String?,
)
