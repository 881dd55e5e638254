package com.belrelin.data.model.request.auth

/**
 * Request body for the owner sign-up API.
 */
data class SignUpOwnerRequest(
    val nric: String,
    val mobileno: String,
    val password: String,
    val deviceId: String,
    val deviceType: Int,
)
