/*
 * Gives a redemption's policy term as day and month counts, plus start, end and redemption-expiry
 * times.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

/**
 * The dates stay unparsed Strings, and neither duration is derived from the other.
 */
data class RedemptionData(

    @field:Json(name = "policy_duration_in_day")
    val policyDurationInDay: Int?,

    @field:Json(name = "policy_duration_in_month")
    val policyDurationInMonth: Int?,

    @field:Json(name = "policy_end_date")
    val policyEndDate: String?,

    @field:Json(name = "policy_start_date")
    val policyStartDate: String?,

    @field:Json(name = "redeem_expire_datetime")
    val redeemExpireDatetime: String?
)
