package com.belrelin.data.model.response.fatca

import re.g_2

/**
 * Both strings default to null and may be absent independently.
 */
data class TaxUSPersonStructureData(
    @field:g_2(name = "description")
    val description: String? = null,

    @field:g_2(name = "supportingDocument")
    val supportingDocument: String? = null
)
