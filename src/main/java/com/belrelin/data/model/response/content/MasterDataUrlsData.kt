package com.belrelin.data.model.response.content

import re.g_2

/**
 * All three URLs are nullable, so callers must handle any one being absent.
 */
data class MasterDataUrlsData(
    @field:g_2(name = "6MEApptUrl") val sixMEApptUrl: String?,
    val portalUrl: String?,
    val referralWebUrl: String?
)
