package com.belrelin.data.model.response.consult.detail

import re.g_2

/**
 * Both fields default to null, which gives Kotlin a no-argument constructor.
 */
data class MedicalDocData(
    @field:g_2(name = "documentId") val documentId: String? = null,
    @field:g_2(name = "documentName") val documentName: String? = null
)
