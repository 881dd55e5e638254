package com.belrelin.data.model.request.consult

import re.g_2

/**
 * Both fields default to null, so an empty request is possible. The annotated name is "requestor",
 * although the property is spelled requester.
 */
data class GetConsultHistoryRequest(
    @g_2(name = "patientId")
    val patientId: String? = null,
    @g_2(name = "requestor")
    val requester: String? = null
)
