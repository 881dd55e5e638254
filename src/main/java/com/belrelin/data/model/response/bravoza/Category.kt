/*
 * Decodes a category record with Moshi, every property defaulting to null when absent.
 */
package com.belrelin.data.model.response.bravoza

import com.squareup.moshi.Json

data class Category(
        @Json(name = "category") val name: String? = null,
        @Json(name = "category") val code: String? = null,
        @Json(name = "category") val description: String? = null
)
