package com.belrelin.data.model.response.fatca

import com.belrelin.data.model.response.DAErrorResponse

import re.g_2

/**
 * Only data is nullable; title and currentDateTime are declared non-null.
 */
data class SubmitTaxInfoResponse(
    @field:g_2(name = "data")
    val data: String?,

    @field:g_2(name = "title")
    val title: String,

    @field:g_2(name = "currentDateTime")
    val currentDateTime: String
): DAErrorResponse()
