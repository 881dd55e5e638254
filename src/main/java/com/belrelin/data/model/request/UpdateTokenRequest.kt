package com.belrelin.data.model.request

import re.g_2

/**
 * Neither token nor patientId has a default, and neither may be null.
 */
data class UpdateTokenRequest(
    @field:g_2(name = "token") val token: String,
    @field:g_2(name = "patientId") val patientId: String
)
