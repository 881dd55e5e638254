/*
 * Moshi maps a login token response: access and refresh tokens, account type and expiry as plain
 * strings, plus a nested ProfileData object; every property may be null.
 */
package com.belrelin.data.model.response.auth

import com.squareup.moshi.Json

data class MainTokenData(
    @field:Json(name = "accessToken")
    val accessToken: String?,
    @field:Json(name = "refreshToken")
    val refreshToken: String?,
    @field:Json(name = "accountType")
    val accountType: String?,
    @field:Json(name = "profile")
    val profile: ProfileData?,
    @field:Json(name = "expiry")
    val expiry: String?,
)
