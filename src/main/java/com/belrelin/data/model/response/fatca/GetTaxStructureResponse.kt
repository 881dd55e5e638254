package com.belrelin.data.model.response.fatca

import com.belrelin.data.model.response.DAErrorResponse

import re.g_2

/**
 * Only the error fields are nullable. Its payload key is "Data", capitalised, unlike
 * SubmitTaxInfoResponse's "data".
 */
data class GetTaxStructureResponse(
    @field:g_2(name = "error_code")
    val errorCode: Int?,

    @field:g_2(name = "error_title")
    val errorTitle: String?,

    @field:g_2(name = "error_msg")
    val errorMsg: String?,

    @field:g_2(name = "current_dt")
    val currentDt: String,

    @field:g_2(name = "Data")
    val data: TaxStructureResponse
): DAErrorResponse()
