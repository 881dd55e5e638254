package com.belrelin.data.model.request.consult

import re.g_2

/**
 * Fields are optional and default to null. Only the requester property has an annotated name that
 * differs from it.
 */
data class GetDeliveryOptionsRequest(
    @g_2(name = "consultId")
    val consultId: String? = null,
    @g_2(name = "patientId")
    val patientId: String? = null,
    @g_2(name = "requestor")
    val requester: String? = null
)
