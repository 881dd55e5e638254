package com.belrelin.data.model.response.content

import re.g_2

/**
 * Every field is nullable, including available, so a missing flag is null rather than false.
 */
data class TimingData(
    @g_2(name = "available") val available: Boolean?,
    @g_2(name = "id") val id: Int?,
    @g_2(name = "label") val label: String?,
    @g_2(name = "type") val type: String?
)
