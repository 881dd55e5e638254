package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * The icon is typed Any?, so callers must check its runtime type before use.
 */
data class KeyBenefitData(
    @g_2(name = "key_benefit_name")
    val  keyBenefitName: String? = null,
    @g_2(name = "key_benefit_data_type")
    val  keyBenefitDataType: String? = null,
    @g_2(name = "key_benefit_icon")
    val keyBenefitIcon: Any? = null,
    @g_2(name = "key_benefit_price")
    val keyBenefitPrice: String? = null
)
