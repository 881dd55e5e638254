/*
 * Holds optional URL strings read from JSON, each of which may be null.
 */
package com.belrelin.data.model.response.content

import com.squareup.moshi.Json

/**
 * A Kotlin name cannot start with a digit, so the annotation maps JSON key "6MEApptUrl" onto
 * sixMEApptUrl.
 */
data class MasterDataUrlsData(
    @field:Json(name = "6MEApptUrl") val sixMEApptUrl: String?,
    val portalUrl: String?,
    val referralWebUrl: String?
)
