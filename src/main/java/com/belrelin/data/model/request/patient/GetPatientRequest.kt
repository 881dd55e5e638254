package com.belrelin.data.model.request.patient

import re.g_2

/**
 * The property requester is annotated with the name "requestor", while patientId carries no
 * annotation.
 */
data class GetPatientRequest(
    @field:g_2(name = "requestor")
    val requester: String,
    val patientId: String
)
