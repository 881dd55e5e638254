package com.belrelin.data.model.response.content

import re.g_2

/**
 * cities is nullable, so a null list is a different state from an empty one.
 */
data class StateData(
    @field:g_2(name = "state") val state: String?,
    @field:g_2(name = "region") val region: String?,
    val cities: List<String>?
)
