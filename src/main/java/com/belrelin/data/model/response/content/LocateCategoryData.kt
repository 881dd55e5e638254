/*
 * A category whose id, name and icon URL are read from same-named JSON fields, and any of them may
 * be null.
 */
package com.belrelin.data.model.response.content

import com.squareup.moshi.Json

data class LocateCategoryData(@field:Json(name = "id") val id: String?, @field:Json(name = "name") val name: String?, @field:Json(name = "iconUrl") val iconUrl: String?
)
