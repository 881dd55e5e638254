/*
 * Describes one consult history entry for Moshi: its time, id, status, provider details and an
 * optional summary.
 */
package com.belrelin.data.model.response.consult

import com.squareup.moshi.Json

/**
 * Only providerDetails has no default, so Kotlin callers must always pass it.
 */
data class ConsultHistoryDocumentData(
    @field:Json(name = "documentSummary")
    val documentSummary: ConsultSummaryResponse? = null,
    @field:Json(name = "consultTime")
    val consultTime: String? = null,
    @field:Json(name = "consultId")
    val consultId: String? = null,
    @field:Json(name = "consultStatus")
    val consultStatus: String? = null,
    @field:Json(name = "providerDetails")
    val providerDetails: ConsultHistoryProviderDetailsResponse?
)
