/*
 * Carries a token and a patient id, both required, as JSON fields with the same names.
 */
package com.belrelin.data.model.request

import com.squareup.moshi.Json

data class UpdateTokenRequest(
    @field:Json(name = "token") val token: String,
    @field:Json(name = "patientId") val patientId: String
)
