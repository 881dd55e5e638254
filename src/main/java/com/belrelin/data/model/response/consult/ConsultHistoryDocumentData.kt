package com.belrelin.data.model.response.consult

import re.g_2

/**
 * providerDetails alone has no default, so every constructor call must pass it, even if only null.
 */
data class ConsultHistoryDocumentData(
    @field:g_2(name = "documentSummary")
    val documentSummary: ConsultSummaryResponse? = null,
    @field:g_2(name = "consultTime")
    val consultTime: String? = null,
    @field:g_2(name = "consultId")
    val consultId: String? = null,
    @field:g_2(name = "consultStatus")
    val consultStatus: String? = null,
    @field:g_2(name = "providerDetails")
    val providerDetails: ConsultHistoryProviderDetailsResponse?
)
