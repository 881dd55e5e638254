/*
 * Document list request parameters; customerId, policyNumber and systemId may each be null.
 */
package com.belrelin.data.model.request.customer

import com.squareup.moshi.Json

data class DocListRequestParam(
    @Json(name = "customerId") val customerId: String?,
    @Json(name = "policyNumber") val policyNumber: String?,
    @Json(name = "systemId") val systemId: String?
)
