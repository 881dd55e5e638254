/*
 * Moshi serializes the patient ID, NRIC and policy number under JSON keys matching the property
 * names.
 */
package com.belrelin.data.model.request.policy

import com.squareup.moshi.Json

data class UpdatePatientIdRequest(
    @field:Json(name = "patientId") val patientId : String,
    @field:Json(name = "nric") val nric : String,
    @field:Json(name = "policyNo") val policyNo : String
)
