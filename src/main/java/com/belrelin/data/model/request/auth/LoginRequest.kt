/*
 * Gathers the login id, password, device id and numeric device type, all null by default.
 */
package com.belrelin.data.model.request.auth

data class LoginRequest(
    val loginId: String? = null,
    val password: String? = null,
    val deviceId: String? = null,
    val deviceType: Int? = null
)
