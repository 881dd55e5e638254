/*
 * Describes one timing option by id, label and type plus an availability flag, with every field
 * nullable.
 */
package com.belrelin.data.model.response.content

import com.squareup.moshi.Json

data class TimingData(
    @Json(name = "available") val available: Boolean?,
    @Json(name = "id") val id: Int?,
    @Json(name = "label") val label: String?,
    @Json(name = "type") val type: String?
)
