package com.belrelin.data.model.request.consult

import re.g_2

/**
 * With no use-site target, these annotations apply to constructor parameters rather than fields.
 */
data class ValidateSymptomsRequest(
    @g_2(name = "patientId")
    val patientId: String? = null,
    @g_2(name = "requestor")
    val requestor: String? = null,
    @g_2(name = "serviceType")
    val serviceType: String? = null,
    @g_2(name = "userSymptoms")
    val userSymptoms: List<String>? = null
)
