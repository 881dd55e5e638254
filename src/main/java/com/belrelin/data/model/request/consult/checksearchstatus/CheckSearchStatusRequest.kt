package com.belrelin.data.model.request.consult.checksearchstatus

import re.g_2

/**
 * Every field defaults to null, so an empty instance can be built.
 */
data class CheckSearchStatusRequest(
    @g_2(name = "consultId")
    val consultId: String? = null,
    @g_2(name = "patientId")
    val patientId: String? = null,
    @g_2(name = "requestor")
    val requestor: String? = null
)
