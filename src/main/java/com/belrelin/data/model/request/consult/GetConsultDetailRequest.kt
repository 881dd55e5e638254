package com.belrelin.data.model.request.consult

import re.g_2

/**
 * The property is requester, but its g_2 name is "requestor", as in the other consult requests.
 */
data class GetConsultDetailRequest(
    @field:g_2(name = "consultId") val consultId: String? = null,
    @field:g_2(name = "patientId") val patientId: String? = null,
    @field:g_2(name = "requestor") val requester: String? = null
)
