package com.belrelin.data.model.response.auth

import com.squareup.moshi.Json

/**
 * SingPass URL data.
 */
data class SingpassUrlData(
    @field:Json(name = "singpassurl") val url: String?
)
