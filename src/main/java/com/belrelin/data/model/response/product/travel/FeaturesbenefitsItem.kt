package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * The heading field holds a list of headings, while the item-list field is a single String.
 */
data class FeaturesbenefitsItem(
    @g_2(name = "featuresbenefits_item_list")
    val featuresbenefitsItemList: String? = null,
    @g_2(name = "featuresbenefits_item_heading")
    val featuresbenefitsItemHeading: List<FeaturesbenefitsItemHeading>? = null,
    @g_2(name = "featurebenefits_lineitem_data")
    val featurebenefitsLineitemData: List<FeaturebenefitsLineitemDatum>? = null
)
