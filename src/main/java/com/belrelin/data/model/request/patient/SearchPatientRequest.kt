/*
 * Carries optional patient-search criteria that Moshi maps to JSON keys.
 */
package com.belrelin.data.model.request.patient

import com.squareup.moshi.Json

data class SearchPatientRequest(
    @field:Json(name = "idType") val idType: String? = null,
    @field:Json(name = "dateOfBirth") val dateOfBirth: String? = null,
    @field:Json(name = "idNumber") val idNumber: String? = null,
    @field:Json(name = "requestor") val requester: String? = null,
)
