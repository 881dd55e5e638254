/*
 * Moshi maps the features-and-benefits block's JSON into this class; keys that are absent leave
 * fields null.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class FeaturesBenefitsWrapperData(
    @Json(name = "featuresbenefits_wrapper_heading")
    val featuresBenefitsWrapperHeading: String? = null,
    @Json(name = "featuresbenefits_items")
    val featuresBenefitsItems: List<FeaturesbenefitsItem>? = null
)
