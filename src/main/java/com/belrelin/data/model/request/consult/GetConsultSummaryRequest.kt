package com.belrelin.data.model.request.consult

import re.g_2

/**
 * Every field defaults to null, and nothing here requires consultId. The property requester
 * carries the annotated name "requestor".
 */
data class GetConsultSummaryRequest(
    @g_2(name = "consultId")
    val consultId: String? = null,
    @g_2(name = "patientId")
    val patientId: String? = null,
    @g_2(name = "requestor")
    val requester: String? = null
)
