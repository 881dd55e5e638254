package com.belrelin.data.model.response.claim

import re.JsonName

/**
 * Both fields are nullable without defaults, so each must be passed explicitly.
 */
data class DisableEventData(
    @field:JsonName(name = "value")
    val value: String?,
    @field:JsonName(name = "message")
    val message: String?
)
