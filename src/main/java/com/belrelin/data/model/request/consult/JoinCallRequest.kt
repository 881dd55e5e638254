package com.belrelin.data.model.request.consult

import re.g_2

/**
 * Unlike its sibling requests, every field is non-null with no default, so callers must supply all
 * three.
 */
data class JoinCallRequest(
    @g_2(name = "requestor")
    val requestor: String,
    @g_2(name = "patientId")
    val patientId: String,
    @g_2(name = "consultId")
    val consultId: String
)
