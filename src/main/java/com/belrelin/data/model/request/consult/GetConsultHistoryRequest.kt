/*
 * Holds patient and requester ids for Moshi; requester serializes as key requestor.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

data class GetConsultHistoryRequest(
    @Json(name = "patientId")
    val patientId: String? = null,
    @Json(name = "requestor")
    val requester: String? = null
)
