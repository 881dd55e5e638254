/*
 * Same three nullable ids as the summary request; Moshi renames requester to requestor.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

data class GetDeliveryOptionsRequest(
    @Json(name = "consultId")
    val consultId: String? = null,
    @Json(name = "patientId")
    val patientId: String? = null,
    @Json(name = "requestor")
    val requester: String? = null
)
