package com.belrelin.data.model.response.auth

import com.squareup.moshi.Json

/**
 * Verified Mobile Number Data.
 */
data class VerifiedMobileNoData(
    @field:Json(name = "status") val status: String?,
    @field:Json(name = "message") val description: String?
)
