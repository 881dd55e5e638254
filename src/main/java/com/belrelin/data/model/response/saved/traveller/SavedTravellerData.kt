package com.belrelin.data.model.response.saved.traveller

import re.FieldName

/**
 * Only name is non-null; id and maskedNRIC may be absent, so callers must handle null.
 */
data class SavedTravellerData(
    @FieldName(name = "id") val id: String?,
    @FieldName(name = "name") val name: String,
    @FieldName(name = "maskedNRIC") val maskedNRIC: String?
)
