package com.belrelin.data.model.response.daltenix

import re.FieldName

/**
 * Claimants is non-null and mutable, but may still be empty.
 */
data class GetClaimantListData(
    @FieldName(name = "claimants") val claimants: MutableList<ClaimantData>
)
