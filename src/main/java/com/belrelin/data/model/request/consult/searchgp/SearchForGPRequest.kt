package com.belrelin.data.model.request.consult.searchgp

import re.g_2

/**
 * Both nested parts and requestor default to null, so any may be left out.
 */
data class SearchForGPRequest(
    @g_2(name = "patientDetails")
    val patientDetails: PatientDetails? = null,
    @g_2(name = "providerDetails")
    val providerDetails: ProviderDetails? = null,
    @g_2(name = "requestor")
    val requestor: String? = null
)
