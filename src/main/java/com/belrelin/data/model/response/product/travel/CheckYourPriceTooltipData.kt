package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * All three fields default to null, so callers must check each before display.
 */
data class CheckYourPriceTooltipData(
    @field:g_2(name = "tooltip_heading")
    val tooltipHeading: String? = null,
    @field:g_2(name = "tooltip_items")
    val tooltipItems: List<TooltipItemData>? = null,
    @field:g_2(name = "tooltip_important_note")
    val tooltipImportantNote: String? = null
)
