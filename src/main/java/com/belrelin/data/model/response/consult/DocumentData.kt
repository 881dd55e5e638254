/*
 * Document name and count from JSON; either stays null when its key is absent.
 */
package com.belrelin.data.model.response.consult

import com.squareup.moshi.Json

data class DocumentData(
    @field:Json(name = "docName") val docName: String? = null,
    @field:Json(name = "docCount") val docCount: Int? = null
)
