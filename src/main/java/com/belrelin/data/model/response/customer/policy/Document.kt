/*
 * Pairs a document's title with its URL, read from snake_case JSON keys, and either value may be
 * null.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

data class Document(
    @Json(name = "document_title")
    val documentTitle: String?,
    @Json(name = "document_url")
    val documentUrl: String?
)
