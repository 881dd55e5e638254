/*
 * Holds a consult summary's document list and isBuyMedication flag; being a nullable Boolean, the
 * flag can be null as well as true or false.
 */
package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

data class ConsultSummaryResponse(
    @field:Json(name = "isBuyMedication")
    val isBuyMedication: Boolean? = null,
    @field:Json(name = "document")
    val document: List<DocumentData>? = null
) : DAErrorResponse()
