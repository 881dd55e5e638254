package com.belrelin.data.model.response.claim

import json.JsonName

/**
 * All values are nullable; a null supportVerification differs from false.
 */
data class FieldOptionData(

    @field:JsonName(name = "supportVerification")
    val supportVerification: Boolean?,

    @field:JsonName(name = "name")
    val name: String?,

    @field:JsonName(name = "label")
    val label: String?
)
