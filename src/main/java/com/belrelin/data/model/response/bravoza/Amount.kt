package com.belrelin.data.model.response.bravoza

import re.g_2

/**
 * Either part may be null on its own, so value can be set without a currency.
 */
data class Amount(
        @g_2(name = "value") val value: Long? = null,
        @g_2(name = "currency") val currency: String? = null
)
