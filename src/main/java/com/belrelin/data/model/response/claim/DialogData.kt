package com.belrelin.data.model.response.claim

import re.JsonName

/**
 * All properties default to null, so DialogData() builds an empty dialog; JsonName pins each JSON
 * key.
 */
data class DialogData(
    @field:JsonName(name = "ctaNegative") val ctaNegative: String? = null,
    @field:JsonName(name = "ctaNeutral") val ctaNeutral: String? = null,
    @field:JsonName(name = "ctaPositive") val ctaPositive: String? = null,
    @field:JsonName(name = "title") val title: String? = null,
    @field:JsonName(name = "message") val message: String? = null,
    @field:JsonName(name = "type") val type: String? = null,
    @field:JsonName(name = "value") val value: String? = null
)
