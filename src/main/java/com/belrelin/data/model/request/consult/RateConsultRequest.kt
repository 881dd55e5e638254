/*
 * Holds the consult rating sent as a JSON body, with a star score and comments keyed by Moshi
 * annotations.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

/**
 * Every property defaults to null, and requester is written under the JSON key requestor.
 */
data class RateConsultRequest(
    @field:Json(name = "consultId")
    val consultId: String? = null,
    @field:Json(name = "comments")
    val comments: String? = null,
    @field:Json(name = "patientId")
    val patientId: String? = null,
    @field:Json(name = "starRating")
    val starRating: Int? = null,
    @field:Json(name = "requestor")
    val requester: String? = null
)
