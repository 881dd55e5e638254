/*
 * Property names serve as JSON keys, and afterDiscount accepts any decoded value.
 */
package com.belrelin.data.model.response.product.travel

data class Covid19CoverageData(
    val beforeDiscount: BeforeDiscountData? = null,
    val afterDiscount: Any? = null
)
