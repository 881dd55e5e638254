package com.belrelin.data.model.request.consult

import re.g_2

/**
 * Same fields as the delivery-options request; all default to null, and nothing checks that they
 * are present.
 */
data class GetPrescriptionRequest(
    @g_2(name = "consultId")
    val consultId: String? = null,
    @g_2(name = "patientId")
    val patientId: String? = null,
    @g_2(name = "requestor")
    val requester: String? = null
)
