/*
 * Payload of GetTaxStructureResponse, grouping the no-TIN reason list, the US person structure and
 * the different-residence reason list; each part is nullable and defaults to null.
 */
package com.belrelin.data.model.response.fatca

import com.squareup.moshi.Json

data class TaxStructureResponse(
    @field:Json(name = "noTinReasons")
    val noTinReasons: List<NoTinReasonData>? = null,

    @field:Json(name = "taxUSPersonStructure")
    val taxUSPersonStructure: TaxUSPersonStructureData? = null,

    @field:Json(name = "differentResidentialReasons")
    val differentResidentialReasons: List<DifferentResidentialReasonsData>? = null
)
