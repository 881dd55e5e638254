/*
 * Pairs a whole-number Long value with a currency string, both nullable.
 */
package com.belrelin.data.model.response.bravoza

import com.squareup.moshi.Json

data class Amount(
        @Json(name = "value") val value: Long? = null,
        @Json(name = "currency") val currency: String? = null
)
