/*
 * Request body carrying only the one-time password code to be verified.
 */
package com.belrelin.data.model.request.auth

data class VerifyOtpRequest(
    val otpCode: String
)
