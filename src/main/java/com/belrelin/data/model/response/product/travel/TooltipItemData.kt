/*
 * Holds the heading and text of one tooltip entry, which Moshi reads from snake_case JSON keys.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class TooltipItemData(
    @field:Json(name = "tooltip_item_heading")
    val tooltipItemHeading: String? = null,
    @field:Json(name = "tooltip_item_text")
    val tooltipItemText: String? = null,
) {
    override fun toString(): String {
        return "TooltipItemData(tooltipItemHeading=$tooltipItemHeading, tooltipItemText=$tooltipItemText)"
    }
}
