package com.belrelin.data.model.response.patient.search

import re.JsonFieldName

/**
 * Nullable but without defaults, so Kotlin callers must pass all four.
 */
data class CurrentConsultData(
        @field:JsonFieldName(name = "consultId") val consultId: String?,
        @field:JsonFieldName(name = "apiKey") val apiKey: String?,
        @field:JsonFieldName(name = "sessionId") val sessionId: String?,
        @field:JsonFieldName(name = "token") val token: String?
)
