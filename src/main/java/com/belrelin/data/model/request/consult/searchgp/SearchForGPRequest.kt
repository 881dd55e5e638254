/*
 * Nests patient and provider details with a requestor string into one Moshi-mapped GP search body.
 */
package com.belrelin.data.model.request.consult.searchgp

import com.squareup.moshi.Json

/**
 * All three fields default to null, so any can be left out.
 */
data class SearchForGPRequest(
    @Json(name = "patientDetails")
    val patientDetails: PatientDetails? = null,
    @Json(name = "providerDetails")
    val providerDetails: ProviderDetails? = null,
    @Json(name = "requestor")
    val requestor: String? = null
)
