/*
 * Wraps a nullable, mutable list of visit records under the visits key.
 */
package com.belrelin.data.model.response.daltenix

import com.squareup.moshi.Json

data class ClinicVisitHistoryResponse(
@field:Json(name = "visits") val visits: MutableList<ClinicVisitHistoryData>?
)
