/*
 * Moshi reads the JSON key token into a single nullable string.
 */
package com.belrelin.data.model.response.auth

import com.squareup.moshi.Json

data class BiometricTokenData(
    @field:Json(name = "token")
    val token: String?,
)
