/*
 * Models a country list reply as error fields and a current_dt string, plus the CountryResponse
 * list under key Data, on top of DAErrorResponse.
 */
package com.belrelin.data.model.response.fatca

import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

/**
 * errorCode has no default, so it must be passed even when null; data is non-nullable with no
 * default.
 */
data class GetCountryListResponse(
        @field:Json(name = "error_code")
        val errorCode: Int?,
        @field:Json(name = "error_title")
        val errorTitle: String? = null,
        @field:Json(name = "error_msg")
        val errorMsg: String? = null,
        @field:Json(name = "current_dt")
        val currentDt: String? = null,
        @field:Json(name = "Data")
        val data: List<CountryResponse>
) : DAErrorResponse()
