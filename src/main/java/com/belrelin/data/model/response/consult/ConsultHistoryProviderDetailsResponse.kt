package com.belrelin.data.model.response.consult

import re.g_2

/**
 * All three default to null, so a no-argument call builds an empty instance.
 */
data class ConsultHistoryProviderDetailsResponse(
    @field:g_2(name = "name") val name: String? =null,
    @field:g_2(name = "type") val type: String? =null,
    @field:g_2(name = "clinic") val clinic: String? =null
)
