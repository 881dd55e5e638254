package com.belrelin.data.model.request.consult

import re.g_2

/**
 * Every field defaults to null, so callers may set only what they have.
 */
data class RetrieveDocumentRequest(
    @field:g_2(name = "consultId")
    val consultId: String? = null,
    @field:g_2(name = "patientId")
    val patientId: String? = null,
    @field:g_2(name = "referralDocId")
    val referralDocId: String? = null,
    @field:g_2(name = "documentName")
    val documentName: String? = null,
    @field:g_2(name = "requestor")
    val requester: String? = null
)
