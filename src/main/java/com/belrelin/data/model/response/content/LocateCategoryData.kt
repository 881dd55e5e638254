package com.belrelin.data.model.response.content

import re.g_2

/**
 * All three fields are nullable, so callers must handle absent values.
 */
data class LocateCategoryData(@field:g_2(name = "id") val id: String?, @field:g_2(name = "name") val name: String?, @field:g_2(name = "iconUrl") val iconUrl: String?
)
