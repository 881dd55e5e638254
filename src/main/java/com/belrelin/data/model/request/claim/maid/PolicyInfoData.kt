package com.belrelin.data.model.request.claim.maid

import re.g_2

/**
 * Dates stay plain strings and every field may be null, so nothing checks format or presence when
 * this object is built.
 */
data class PolicyInfoData(
    @g_2(name = "planCat") val planCat: String?,
    @g_2(name = "policyMail") val policyMail: String?,
    @g_2(name = "policyName") val policyName: String?,
    @g_2(name = "productClaim") val productClaim: String?,
    @g_2(name = "customerID") val customerID: String?,
    @g_2(name = "policyEndDate") val policyEndDate: String?,
    @g_2(name = "policyNo") val policyNo: String?,
    @g_2(name = "policyStartDate") val policyStartDate: String?,
    @g_2(name = "policyAddress") val policyAddress: String?,
    @g_2(name = "preferredName") val preferredName: String?,
    @g_2(name = "mobileNumber") val mobileNumber: String?,
    @g_2(name = "nric") val nric: String?
)
