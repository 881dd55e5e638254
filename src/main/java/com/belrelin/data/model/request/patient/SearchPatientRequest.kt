package com.belrelin.data.model.request.patient

import re.g_2

/**
 * The property is spelled requester, but its name string is "requestor". Keep that string
 * spelling.
 */
data class SearchPatientRequest(
    @field:g_2(name = "idType") val idType: String? = null,
    @field:g_2(name = "dateOfBirth") val dateOfBirth: String? = null,
    @field:g_2(name = "idNumber") val idNumber: String? = null,
    @field:g_2(name = "requestor") val requester: String? = null,
)
