package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse
import re.g_2

/**
 * total is stored as given, not derived from documents.size; both may be null.
 */
data class ConsultHistoryResponse(
    @field:g_2(name = "total") val total: Int? = null,
    @field:g_2(name = "documents") val documents: List<ConsultHistoryDocumentData>? = null
) : DAErrorResponse()
