/*
 * Wraps a form section's list of FieldData entries, read from the JSON key data.
 */
package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

data class FormSectionFieldData(
    @field:Json(name = "data")
    val data: List<FieldData>? = null
)
