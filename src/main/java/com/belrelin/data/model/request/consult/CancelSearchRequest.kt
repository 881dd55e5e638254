/*
 * Holds the cancel-search request body; each field defaults to null, so any may be omitted.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

data class CancelSearchRequest(
    @field:Json(name = "consultId") val consultId: String? = null,
    @field:Json(name = "patientId") val patientId: String? = null,
    @field:Json(name = "requestor") val requestor: String? = null,
)
