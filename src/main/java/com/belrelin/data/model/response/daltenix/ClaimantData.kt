package com.belrelin.data.model.response.daltenix

import re.FieldName

/**
 * Both properties are non-null, unlike SavedTravellerData, where the NRIC field is nullable.
 */
data class ClaimantData (
    @FieldName(name = "name") val name: String,
    @FieldName(name = "nric") val nric: String
)
