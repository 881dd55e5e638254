package com.belrelin.data.model.request.policy

import serialization.JsonName

/**
 * Each field names its JSON key explicitly, matching the property name.
 */
data class UpdatePatientIdRequest(
    @field:JsonName(name = "patientId") val patientId : String,
    @field:JsonName(name = "nric") val nric : String,
    @field:JsonName(name = "policyNo") val policyNo : String
)
