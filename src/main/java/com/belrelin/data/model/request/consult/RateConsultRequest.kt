package com.belrelin.data.model.request.consult

import re.g_2

/**
 * The property requester is annotated with the name "requestor"; renaming the property leaves that
 * name unchanged.
 */
data class RateConsultRequest(
    @field:g_2(name = "consultId")
    val consultId: String? = null,
    @field:g_2(name = "comments")
    val comments: String? = null,
    @field:g_2(name = "patientId")
    val patientId: String? = null,
    @field:g_2(name = "starRating")
    val starRating: Int? = null,
    @field:g_2(name = "requestor")
    val requester: String? = null
)
