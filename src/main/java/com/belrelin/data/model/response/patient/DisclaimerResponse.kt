/*
 * Response body holding an optional nested Disclaimer that defaults to null; the class extends
 * DAErrorResponse.
 */
package com.belrelin.data.model.response.patient

import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

data class DisclaimerResponse(
    @field:Json(name = "disclaimer") val disclaimer: Disclaimer? = null
) : DAErrorResponse()
