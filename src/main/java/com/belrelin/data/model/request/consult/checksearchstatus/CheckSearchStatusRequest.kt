/*
 * Holds three optional string identifiers, which Moshi maps to JSON keys named exactly like the
 * properties.
 */
package com.belrelin.data.model.request.consult.checksearchstatus

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a no-argument call builds an empty request.
 */
data class CheckSearchStatusRequest(
    @Json(name = "consultId")
    val consultId: String? = null,
    @Json(name = "patientId")
    val patientId: String? = null,
    @Json(name = "requestor")
    val requestor: String? = null
)
