/*
 * Moshi model for one rider benefit block: an optional heading plus its rows of item cells.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class RiderBenefitItemData(
    @field:Json(name = "rider_benefit_heading") val riderBenefitHeading: String? = null,
    @field:Json(name = "rider_benefit_row") val riderBenefitRow: List<RiderBenefitRowData>? = null,
)
