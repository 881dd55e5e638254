/*
 * Identifies one referral document of a consult to fetch, serialized to JSON through Moshi field
 * annotations.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

/**
 * All properties are nullable with null defaults, and the requester property maps to the JSON key
 * requestor.
 */
data class RetrieveDocumentRequest(
    @field:Json(name = "consultId")
    val consultId: String? = null,
    @field:Json(name = "patientId")
    val patientId: String? = null,
    @field:Json(name = "referralDocId")
    val referralDocId: String? = null,
    @field:Json(name = "documentName")
    val documentName: String? = null,
    @field:Json(name = "requestor")
    val requester: String? = null
)
