/*
 * US person section of TaxStructureResponse: description and supporting-document strings, both
 * nullable and defaulting to null.
 */
package com.belrelin.data.model.response.fatca

import com.squareup.moshi.Json

data class TaxUSPersonStructureData(
    @field:Json(name = "description")
    val description: String? = null,

    @field:Json(name = "supportingDocument")
    val supportingDocument: String? = null
)
