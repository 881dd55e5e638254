/*
 * Moshi fills this heading's text and subtext from matching JSON keys; either may be null.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class FeaturesbenefitsItemHeading(
    @Json(name = "featuresbenefits_heading_text")
    val featuresbenefitsHeadingText: String? = null,
    @Json(name = "featuresbenefits_heading_subtext")
    val featuresbenefitsHeadingSubtext: String? = null
)
