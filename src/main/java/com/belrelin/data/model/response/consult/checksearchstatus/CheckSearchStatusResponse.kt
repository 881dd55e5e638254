/*
 * Holds a consultation search-status reply that Moshi decodes from the JSON keys named in each
 * @field:Json annotation.
 */
package com.belrelin.data.model.response.consult.checksearchstatus

import com.squareup.moshi.Json

/**
 * Only consultationId and status are declared non-null; provider details and service type may be
 * absent.
 */
data class CheckSearchStatusResponse (
    @field:Json(name = "consultationId")
    val consultationId : String,
    @field:Json(name = "providerInfo")
    val providerInfo: com.belrelin.data.model.response.consult.checksearchstatus.ProviderData?,
    @field:Json(name = "serviceType")
    val serviceType: String?,
    @field:Json(name = "status")
    val status : String,
)
