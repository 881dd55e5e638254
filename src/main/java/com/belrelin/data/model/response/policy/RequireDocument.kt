package com.belrelin.data.model.response.policy

import re.g_2

/**
 * Required-document reasons, split into SALE and LTA lists; every field is nullable.
 */
data class RequireDocument(
    @field:g_2(name = "SALEDocumentReason")
    val saleDocumentReasons: List<String>?,
    @field:g_2(name = "LTADocumentReason")
    val LTADocumentReasons: List<String>?,
    @field:g_2(name = "DocumentDate")
    val documentDate: String?
)
