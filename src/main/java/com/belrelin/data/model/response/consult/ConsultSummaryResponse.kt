package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse
import re.g_2

/**
 * Serves both as a standalone response and as documentSummary inside each history document.
 */
data class ConsultSummaryResponse(
    @field:g_2(name = "isBuyMedication")
    val isBuyMedication: Boolean? = null,
    @field:g_2(name = "document")
    val document: List<DocumentData>? = null
) : DAErrorResponse()
