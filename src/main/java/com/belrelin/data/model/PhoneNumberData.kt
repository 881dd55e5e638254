package com.belrelin.data.model

import re.g_2

/**
 * Both parts are optional and stored separately, so either may be null alone.
 */
data class PhoneNumberData(
    @field:g_2(name = "phoneNumber") val phoneNumber: String? = null,
    @field:g_2(name = "countryCode") val countryCode: String? = null
)
