/*
 * Moshi model for a search-for-GP reply: the consult and patient ids, plus whatever fields
 * DAErrorResponse adds.
 */
package com.belrelin.data.model.response.consult.searchgp

import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

data class SearchForGPResponse(
    @Json(name = "consultId")
    val consultId: String,
    @Json(name = "patientId")
    val patientId: String
): DAErrorResponse()
