/*
 * Both fields are required, and requester is written under the JSON key requestor.
 */
package com.belrelin.data.model.request.patient

import com.squareup.moshi.Json

data class GetPatientRequest(
    @field:Json(name = "requestor")
    val requester: String,
    val patientId: String
)
