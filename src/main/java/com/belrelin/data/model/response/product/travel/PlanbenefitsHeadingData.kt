package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * The single field defaults to null, so a no-argument instance has no heading text.
 */
data class PlanbenefitsHeadingData(
    @g_2(name = "planbenefits_heading_text")
    val planbenefitsHeadingText: String? = null
)
