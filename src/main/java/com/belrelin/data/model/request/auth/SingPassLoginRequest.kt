/*
 * Request body holding login code, state and device details, each optionally null.
 */
package com.belrelin.data.model.request.auth

data class SingPassLoginRequest(
    val code: String? = null,
    val state: String? = null,
    val deviceId: String? = null,
    val deviceType: Int? = null
)
