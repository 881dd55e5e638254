/*
 * Amount and currency pair that Transaction uses for its totals with and without fees.
 */
package com.belrelin.data.model.response.bravoza

import com.squareup.moshi.Json

data class TransactionAmount(
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "currency") val currency: String? = null
)
