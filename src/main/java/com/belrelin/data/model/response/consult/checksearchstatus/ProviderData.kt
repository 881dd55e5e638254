/*
 * Describes the provider attached to a search-status reply, with every field nullable.
 */
package com.belrelin.data.model.response.consult.checksearchstatus

import com.squareup.moshi.Json

/**
 * The JSON key providerImgUrl is read into the differently named providerImageUrl property.
 */
data class ProviderData (
    @field:Json(name = "providerId")
    val providerId: String?,
    @field:Json(name = "providerName")
    val providerName: String?,
    @field:Json(name = "providerType")
    val providerType: String?,
    @field:Json(name = "providerClinic")
    val providerClinic : String?,
    @field:Json(name = "providerImgUrl")
    val providerImageUrl : String?
)
