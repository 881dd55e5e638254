package com.belrelin.data.model.response.auth

import re.g_2

/**
 * Every field may be null, profile included, and none has a default.
 */
data class MainTokenData(
    @field:g_2(name = "accessToken")
    val accessToken: String?,
    @field:g_2(name = "refreshToken")
    val refreshToken: String?,
    @field:g_2(name = "accountType")
    val accountType: String?,
    @field:g_2(name = "profile")
    val profile: ProfileData?,
    @field:g_2(name = "expiry")
    val expiry: String?,
)
