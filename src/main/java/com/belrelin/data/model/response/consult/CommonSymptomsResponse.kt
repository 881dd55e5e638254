/*
 * Maps the JSON symptoms array onto a non-null string list called list, and extends
 * DAErrorResponse.
 */
package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

data class CommonSymptomsResponse(
    @field:Json(name = "symptoms")
    val list: List<String>
) : DAErrorResponse()
