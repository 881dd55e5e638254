/*
 * Holds one tooltip block, read by Moshi from snake_case JSON keys, with each field left null when
 * its key is absent.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class CheckYourPriceTooltipData(
    @field:Json(name = "tooltip_heading")
    val tooltipHeading: String? = null,
    @field:Json(name = "tooltip_items")
    val tooltipItems: List<TooltipItemData>? = null,
    @field:Json(name = "tooltip_important_note")
    val tooltipImportantNote: String? = null
)
