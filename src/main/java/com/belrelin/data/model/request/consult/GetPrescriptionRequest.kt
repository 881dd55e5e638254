/*
 * Nullable consult, patient and requester ids defaulting to null; requester serializes as
 * requestor.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

data class GetPrescriptionRequest(
    @Json(name = "consultId")
    val consultId: String? = null,
    @Json(name = "patientId")
    val patientId: String? = null,
    @Json(name = "requestor")
    val requester: String? = null
)
