/*
 * Moshi model of the tax structure reply: nullable error fields, a required timestamp string, and
 * the structure payload read from the capitalized "Data" key.
 */
package com.belrelin.data.model.response.fatca

import com.belrelin.data.model.response.DAErrorResponse

import com.squareup.moshi.Json

data class GetTaxStructureResponse(
    @field:Json(name = "error_code")
    val errorCode: Int?,

    @field:Json(name = "error_title")
    val errorTitle: String?,

    @field:Json(name = "error_msg")
    val errorMsg: String?,

    @field:Json(name = "current_dt")
    val currentDt: String,

    @field:Json(name = "Data")
    val data: TaxStructureResponse
): DAErrorResponse()
