/*
 * Every field is required except deviceType, which is 1 when the caller omits it.
 */
package com.belrelin.data.model.request.auth

data class RegisterRequest(
    val nric: String,
    val email: String,
    val mobileNumber: String,
    val password: String,
    val deviceId: String,
    val deviceType: Int = 1
)
