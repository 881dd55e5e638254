/*
 * Describes one country from a JSON response. Every field is nullable, and the class extends
 * DAErrorResponse.
 */
package com.belrelin.data.model.response.patient

import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

data class CountryResponse(
    @field:Json(name = "shortName2") val shortName: String? = null,
    @field:Json(name = "idd") val idd: String? = null,
    @field:Json(name = "fullName") val fullName: String? = null
) : DAErrorResponse()
