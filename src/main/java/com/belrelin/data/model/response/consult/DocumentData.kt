package com.belrelin.data.model.response.consult

import json.JsonName

/**
 * A missing docCount stays null rather than becoming zero.
 */
data class DocumentData(
    @field:JsonName(name = "docName") val docName: String? = null,
    @field:JsonName(name = "docCount") val docCount: Int? = null
)
