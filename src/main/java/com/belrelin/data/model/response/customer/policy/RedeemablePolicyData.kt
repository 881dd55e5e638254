package com.belrelin.data.model.response.customer.policy

import re.g_2

/**
 * All fields default to null; the expiring-in-day count is a String and needs parsing before any
 * arithmetic.
 */
data class RedeemablePolicyData(

    @field:g_2(name = "productCode")
    val productCode: String? = null,

    @field:g_2(name = "isAlreadyRedeemed")
    val isAlreadyRedeemed: Boolean? = null,

    @field:g_2(name = "planCat")
    val planCat: String? = null,

    @field:g_2(name = "redeemableExpiringInDay")
    val redeemableExpiringInDay: String? = null
)
