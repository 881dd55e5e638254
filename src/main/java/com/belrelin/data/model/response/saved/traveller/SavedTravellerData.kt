/*
 * Saved traveller entry where name is required, but id and maskedNRIC may be null.
 */
package com.belrelin.data.model.response.saved.traveller

import com.squareup.moshi.Json

data class SavedTravellerData(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String,
    @Json(name = "maskedNRIC") val maskedNRIC: String?
)
