/*
 * Groups the documents listed for one customer policy, as read from JSON by Moshi.
 */
package com.belrelin.data.model.response.customer.document

import com.squareup.moshi.Json

/**
 * Each JSON key matches its property name, and documents may be null as well as empty.
 */
data class DocListData(
    @Json(name = "customerId") val customerId: String?,
    @Json(name = "documents") val documents: List<DocumentData>?,
    @Json(name = "policyNumber") val policyNumber: String?,
    @Json(name = "systemId") val systemId: String?
)
