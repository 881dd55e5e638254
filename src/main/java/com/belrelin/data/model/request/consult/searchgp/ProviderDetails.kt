package com.belrelin.data.model.request.consult.searchgp

import re.g_2

/**
 * The country string is stored as given; nothing here checks its format.
 */
data class ProviderDetails(
    @g_2(name = "providerCountry")
    val providerCountry: String?
)
