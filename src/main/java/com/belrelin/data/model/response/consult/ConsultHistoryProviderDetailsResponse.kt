/*
 * Holds a provider's name, type and clinic; each is nullable and defaults to null.
 */
package com.belrelin.data.model.response.consult

import com.squareup.moshi.Json

data class ConsultHistoryProviderDetailsResponse(
    @field:Json(name = "name") val name: String? =null,
    @field:Json(name = "type") val type: String? =null,
    @field:Json(name = "clinic") val clinic: String? =null
)
