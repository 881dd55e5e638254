/*
 * Holds one features-and-benefits entry parsed by Moshi; the heading arrives as a list, and
 * missing keys stay null through the defaults.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class FeaturesbenefitsItem(
    @Json(name = "featuresbenefits_item_list")
    val featuresbenefitsItemList: String? = null,
    @Json(name = "featuresbenefits_item_heading")
    val featuresbenefitsItemHeading: List<FeaturesbenefitsItemHeading>? = null,
    @Json(name = "featurebenefits_lineitem_data")
    val featurebenefitsLineitemData: List<FeaturebenefitsLineitemDatum>? = null
)
