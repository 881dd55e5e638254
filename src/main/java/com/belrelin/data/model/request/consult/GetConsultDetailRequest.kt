package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

/**
 * The property is requester, but its JSON name is "requestor", as in the other consult requests.
 */
data class GetConsultDetailRequest(
    @field:Json(name = "consultId") val consultId: String? = null,
    @field:Json(name = "patientId") val patientId: String? = null,
    @field:Json(name = "requestor") val requester: String? = null
)
