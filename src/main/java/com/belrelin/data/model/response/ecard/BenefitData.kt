/*
 * Carries a member's benefit record parsed from JSON by Moshi, including a nested list of
 * MhcPolicyData policies.
 */
package com.belrelin.data.model.response.ecard

import com.squareup.moshi.Json

/**
 * Only errorMessage may be null or missing, and it then defaults to null; memberType stays a raw
 * integer.
 */
data class BenefitData(
    @Json(name = "company")
    val company:String,
    @Json(name = "idNumber")
    val idNumber:String,
    @Json(name = "memberType")
    val memberType:Int,
    @Json(name = "name")
    val name:String,
    @Json(name = "policies")
    val policies:List<MhcPolicyData>,
    @Json(name = "responseTimestamp")
    val responseTimestamp:String,
    @Json(name = "specialRemarks")
    val specialRemarks:String,
    @Json(name = "errorMessage")
    val errorMessage:String? = null

)
