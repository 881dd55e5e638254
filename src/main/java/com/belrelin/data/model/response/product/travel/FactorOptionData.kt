/*
 * Describes one option by numeric code, description, string id and icon URL.
 */
package com.belrelin.data.model.response.product.travel

data class FactorOptionData(
    val code: Int? = null,
    val description: String? = null,
    val id: String? = null,
    val iconURL: String? = null
)
