package com.belrelin.data.model.response.fatca

import re.g_2

/**
 * Each section defaults to null independently, so callers must check every list and structure.
 */
data class TaxStructureResponse(
    @field:g_2(name = "noTinReasons")
    val noTinReasons: List<NoTinReasonData>? = null,

    @field:g_2(name = "taxUSPersonStructure")
    val taxUSPersonStructure: TaxUSPersonStructureData? = null,

    @field:g_2(name = "differentResidentialReasons")
    val differentResidentialReasons: List<DifferentResidentialReasonsData>? = null
)
