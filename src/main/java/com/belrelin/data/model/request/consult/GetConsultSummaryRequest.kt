/*
 * Consult, patient and requester ids for Moshi; requester is written as JSON key requestor.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

data class GetConsultSummaryRequest(
    @Json(name = "consultId")
    val consultId: String? = null,
    @Json(name = "patientId")
    val patientId: String? = null,
    @Json(name = "requestor")
    val requester: String? = null
)
