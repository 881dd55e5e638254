package com.belrelin.data.model.response.bravoza

import re.g_2

/**
 * Amount is a Double, so sums may carry rounding error.
 */
data class TransactionAmount(
    @g_2(name = "amount") val amount: Double? = null,
    @g_2(name = "currency") val currency: String? = null
)
