package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * Both fields default to null, so callers must handle a missing heading or item list.
 */
data class FeaturesBenefitsWrapperData(
    @g_2(name = "featuresbenefits_wrapper_heading")
    val featuresBenefitsWrapperHeading: String? = null,
    @g_2(name = "featuresbenefits_items")
    val featuresBenefitsItems: List<FeaturesbenefitsItem>? = null
)
