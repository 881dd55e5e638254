package com.belrelin.data.model.response.patient

import com.belrelin.data.model.response.DAErrorResponse
import re.g_2

/**
 * disclaimer defaults to null, so callers must handle a missing disclaimer.
 */
data class DisclaimerResponse(
    @field:g_2(name = "disclaimer") val disclaimer: Disclaimer? = null
) : DAErrorResponse()
