package com.belrelin.data.model.response.customer.policy

import re.g_2

/**
 * Dates stay as unparsed Strings, and each duration field may be null independently of the other.
 */
data class RedemptionData(

    @field:g_2(name = "policy_duration_in_day")
    val policyDurationInDay: Int?,

    @field:g_2(name = "policy_duration_in_month")
    val policyDurationInMonth: Int?,

    @field:g_2(name = "policy_end_date")
    val policyEndDate: String?,

    @field:g_2(name = "policy_start_date")
    val policyStartDate: String?,

    @field:g_2(name = "redeem_expire_datetime")
    val redeemExpireDatetime: String?
)
