/*
 * Holds the description and additional description text for a payment declaration.
 */
package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

data class PaymentDeclarationData(
    @Json(name = "additionalDescription")
    val additionalDescription: String? = null,
    @Json(name = "description")
    val description: String? = null
)
