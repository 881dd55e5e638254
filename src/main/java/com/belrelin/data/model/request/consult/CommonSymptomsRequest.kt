/*
 * Holds the common-symptoms request body: requestor, patient ID and service type, each defaulting
 * to null so any may be left out.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

data class CommonSymptomsRequest(
    @field:Json(name = "requestor") val requestor: String? = null,
    @field:Json(name = "patientId") val patientId: String? = null,
    @field:Json(name = "serviceType") val serviceType: String? = null,
)
