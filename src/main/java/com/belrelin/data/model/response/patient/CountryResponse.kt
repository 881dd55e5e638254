package com.belrelin.data.model.response.patient

import com.belrelin.data.model.response.DAErrorResponse
import re.g_2

/**
 * shortName is bound to the key "shortName2", not "shortName"; every field may be null.
 */
data class CountryResponse(
    @field:g_2(name = "shortName2") val shortName: String? = null,
    @field:g_2(name = "idd") val idd: String? = null,
    @field:g_2(name = "fullName") val fullName: String? = null
) : DAErrorResponse()
