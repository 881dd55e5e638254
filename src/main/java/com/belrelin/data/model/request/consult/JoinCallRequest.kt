/*
 * Unlike the other consult requests, all three ids are required non-null constructor arguments.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

data class JoinCallRequest(
    @Json(name = "requestor")
    val requestor: String,
    @Json(name = "patientId")
    val patientId: String,
    @Json(name = "consultId")
    val consultId: String
)
