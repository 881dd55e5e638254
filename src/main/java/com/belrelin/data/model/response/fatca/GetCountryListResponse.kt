package com.belrelin.data.model.response.fatca

import com.belrelin.data.model.response.DAErrorResponse
import re.g_2

/**
 * errorCode must be passed even though it may be null. data is a non-null list, but it may be
 * empty.
 */
data class GetCountryListResponse(
        @field:g_2(name = "error_code")
        val errorCode: Int?,
        @field:g_2(name = "error_title")
        val errorTitle: String? = null,
        @field:g_2(name = "error_msg")
        val errorMsg: String? = null,
        @field:g_2(name = "current_dt")
        val currentDt: String? = null,
        @field:g_2(name = "Data")
        val data: List<CountryResponse>
) : DAErrorResponse()
