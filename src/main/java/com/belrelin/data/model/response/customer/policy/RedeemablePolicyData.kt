/*
 * Describes a redeemable policy: product code, plan category, whether it was already redeemed, and
 * its expiry.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

/**
 * The days-until-expiry value is a String, so callers must parse it before doing arithmetic.
 */
data class RedeemablePolicyData(

    @field:Json(name = "productCode")
    val productCode: String? = null,

    @field:Json(name = "isAlreadyRedeemed")
    val isAlreadyRedeemed: Boolean? = null,

    @field:Json(name = "planCat")
    val planCat: String? = null,

    @field:Json(name = "redeemableExpiringInDay")
    val redeemableExpiringInDay: String? = null
)
