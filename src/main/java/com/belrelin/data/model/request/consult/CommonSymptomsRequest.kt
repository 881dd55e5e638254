package com.belrelin.data.model.request.consult

import re.g_2

/**
 * All fields default to null, so any subset can be passed by name.
 */
data class CommonSymptomsRequest(
    @field:g_2(name = "requestor") val requestor: String? = null,
    @field:g_2(name = "patientId") val patientId: String? = null,
    @field:g_2(name = "serviceType") val serviceType: String? = null,
)
