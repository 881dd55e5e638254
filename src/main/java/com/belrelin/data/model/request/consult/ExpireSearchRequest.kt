package com.belrelin.data.model.request.consult

import re.g_2

/**
 * Same fields as CancelSearchRequest; any field left out stays null.
 */
data class ExpireSearchRequest(
    @field:g_2(name = "consultId") val consultId: String? = null,
    @field:g_2(name = "patientId") val patientId: String? = null,
    @field:g_2(name = "requestor") val requestor: String? = null,
)
