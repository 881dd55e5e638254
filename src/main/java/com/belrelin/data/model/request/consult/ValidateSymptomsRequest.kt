/*
 * Carries a patient's reported symptoms and service type for checking, named for JSON through
 * Moshi.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

/**
 * Json is placed on the constructor parameters here rather than on the fields, and userSymptoms
 * defaults to null rather than empty.
 */
data class ValidateSymptomsRequest(
    @Json(name = "patientId")
    val patientId: String? = null,
    @Json(name = "requestor")
    val requestor: String? = null,
    @Json(name = "serviceType")
    val serviceType: String? = null,
    @Json(name = "userSymptoms")
    val userSymptoms: List<String>? = null
)
