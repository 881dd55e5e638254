/*
 * Moshi model for one rider benefit row, wrapping its list of cell items.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class RiderBenefitRowData(
    @field:Json(name = "rider_benefit_row_items") val riderBenefitRowItems: List<RiderBenefitRowItemData>? = null,
)
