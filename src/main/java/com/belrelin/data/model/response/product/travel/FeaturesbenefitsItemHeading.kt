package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * Text and subtext both default to null and can each be absent independently.
 */
data class FeaturesbenefitsItemHeading(
    @g_2(name = "featuresbenefits_heading_text")
    val featuresbenefitsHeadingText: String? = null,
    @g_2(name = "featuresbenefits_heading_subtext")
    val featuresbenefitsHeadingSubtext: String? = null
)
