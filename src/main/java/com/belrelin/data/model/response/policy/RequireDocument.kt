/*
 * Reads the SALEDocumentReason, LTADocumentReason and DocumentDate JSON keys into two nullable
 * reason lists and a nullable date string.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class RequireDocument(
    @field:Json(name = "SALEDocumentReason")
    val saleDocumentReasons: List<String>?,
    @field:Json(name = "LTADocumentReason")
    val LTADocumentReasons: List<String>?,
    @field:Json(name = "DocumentDate")
    val documentDate: String?
)
