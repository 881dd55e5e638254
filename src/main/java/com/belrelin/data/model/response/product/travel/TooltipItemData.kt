package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * Annotated names differ from property names; renaming a property leaves its annotated key
 * unchanged.
 */
data class TooltipItemData(
    @field:g_2(name = "tooltip_item_heading")
    val tooltipItemHeading: String? = null,
    @field:g_2(name = "tooltip_item_text")
    val tooltipItemText: String? = null,
) {
    override fun toString(): String {
        return "TooltipItemData(tooltipItemHeading=$tooltipItemHeading, tooltipItemText=$tooltipItemText)"
    }
}
