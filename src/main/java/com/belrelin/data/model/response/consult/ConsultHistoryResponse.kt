/*
 * Pairs a total read from its own JSON key with the history documents; this class computes neither
 * from the other.
 */
package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

data class ConsultHistoryResponse(
    @field:Json(name = "total") val total: Int? = null,
    @field:Json(name = "documents") val documents: List<ConsultHistoryDocumentData>? = null
) : DAErrorResponse()
