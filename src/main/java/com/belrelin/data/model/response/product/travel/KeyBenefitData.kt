/*
 * Describes one key benefit parsed by Moshi; the icon is typed Any, so Moshi returns whatever
 * generic JSON value appears.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

data class KeyBenefitData(
    @Json(name = "key_benefit_name")
    val  keyBenefitName: String? = null,
    @Json(name = "key_benefit_data_type")
    val  keyBenefitDataType: String? = null,
    @Json(name = "key_benefit_icon")
    val keyBenefitIcon: Any? = null,
    @Json(name = "key_benefit_price")
    val keyBenefitPrice: String? = null
)
