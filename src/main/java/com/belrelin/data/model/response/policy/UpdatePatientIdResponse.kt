package com.belrelin.data.model.response.policy

import re.JsonName

/**
 * All fields default to null, so a no-argument instance is possible; check each before use.
 */
data class UpdatePatientIdResponse(
    @field:JsonName(name = "data") val data: String? = null,
    @field:JsonName(name = "code") val code: Int? = null,
    @field:JsonName(name = "title") val title: String? = null,
    @field:JsonName(name = "message") val message: String? = null,
    @field:JsonName(name = "currentDateTime") val currentDateTime: String? = null
)
