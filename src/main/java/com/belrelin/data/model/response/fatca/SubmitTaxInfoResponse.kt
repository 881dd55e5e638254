/*
 * Moshi model of the tax info submit reply: a nullable data string, a required title and a
 * timestamp, read from the lowercase "data" key, unlike GetTaxStructureResponse's "Data".
 */
package com.belrelin.data.model.response.fatca

import com.belrelin.data.model.response.DAErrorResponse

import com.squareup.moshi.Json

data class SubmitTaxInfoResponse(
    @field:Json(name = "data")
    val data: String?,

    @field:Json(name = "title")
    val title: String,

    @field:Json(name = "currentDateTime")
    val currentDateTime: String
): DAErrorResponse()
