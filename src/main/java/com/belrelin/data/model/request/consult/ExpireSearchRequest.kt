/*
 * Holds the expire-search request body, with the same three keys as the cancel-search request,
 * each defaulting to null.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

data class ExpireSearchRequest(
    @field:Json(name = "consultId") val consultId: String? = null,
    @field:Json(name = "patientId") val patientId: String? = null,
    @field:Json(name = "requestor") val requestor: String? = null,
)
