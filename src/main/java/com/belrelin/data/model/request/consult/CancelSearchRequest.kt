package com.belrelin.data.model.request.consult

import re.g_2

/**
 * All fields default to null. It has the same fields as ExpireSearchRequest but is a separate
 * type.
 */
data class CancelSearchRequest(
    @field:g_2(name = "consultId") val consultId: String? = null,
    @field:g_2(name = "patientId") val patientId: String? = null,
    @field:g_2(name = "requestor") val requestor: String? = null,
)
