package com.belrelin.data.model.response.claim

import re.g_2

/**
 * data defaults to null, so a missing list stays null rather than becoming empty.
 */
data class FormSectionFieldData(
    @field:g_2(name = "data")
    val data: List<FieldData>? = null
)
