/*
 * Both fields are nullable and default to null when not supplied.
 */
package com.belrelin.data.model.response.content

import com.squareup.moshi.Json

data class ProductLabelData(
    @Json(name = "id") val id: String? = null,
    @Json(name = "productName") val productName: String? = null
)
