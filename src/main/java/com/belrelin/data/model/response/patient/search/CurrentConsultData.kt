/*
 * Session details for a patient's ongoing consultation, read from the currentConsult object of a
 * patient search response.
 */
package com.belrelin.data.model.response.patient.search

import com.squareup.moshi.Json

data class CurrentConsultData(
        @field:Json(name = "consultId") val consultId: String?,
        @field:Json(name = "apiKey") val apiKey: String?,
        @field:Json(name = "sessionId") val sessionId: String?,
        @field:Json(name = "token") val token: String?
)
