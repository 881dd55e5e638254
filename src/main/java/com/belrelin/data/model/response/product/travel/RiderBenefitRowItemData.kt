/*
 * Innermost rider benefit model: one nullable text cell per row item.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class RiderBenefitRowItemData(
    @field:Json(name = "rider_benefit_row_item") val riderBenefitRowItem: String? = null,
)
