/*
 * Holds one tab of feature-benefits data: its name, heading, icon and icon alt text, plus its
 * dataitems, each holding plan entries, forming a three-level tree.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

/**
 * Null defaults let any key, including the dataitem list, be absent.
 */
data class FeaturebenefitsLineitemDatum(
    @field:Json(name = "featurebenefits_lineitem_data_tab_name")
    val featurebenefitsLineitemDataTabName: String? = null,
    @field:Json(name = "featurebenefits_lineitem_data_heading")
    val featurebenefitsLineitemDataHeading: String? = null,
    @field:Json(name = "featurebenefits_lineitem_data_icon")
    val featurebenefitsLineitemDataIcon: String? = null,
    @field:Json(name = "featurebenefits_lineitem_data_icon_alt")
    val featurebenefitsLineitemDataIconAlt: String? = null,
    @field:Json(name = "featurebenefits_lineitem_dataitems")
    val featurebenefitsLineitemDataitems: List<FeaturebenefitsLineitemDataitem>? = null
)
