package com.belrelin.data.model.response.auth

import re.g_2

/**
 * Holds only a nullable token with no default, so callers must handle null.
 */
data class BiometricTokenData(
    @field:g_2(name = "token")
    val token: String?,
)
