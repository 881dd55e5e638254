package com.belrelin.data.model.response.ecard

import re.g_2

/**
 * Only errorMessage may be omitted, defaulting to null; all other fields, including policies, are
 * required.
 */
data class BenefitData(
    @g_2(name = "company")
    val company:String,
    @g_2(name = "idNumber")
    val idNumber:String,
    @g_2(name = "memberType")
    val memberType:Int,
    @g_2(name = "name")
    val name:String,
    @g_2(name = "policies")
    val policies:List<MhcPolicyData>,
    @g_2(name = "responseTimestamp")
    val responseTimestamp:String,
    @g_2(name = "specialRemarks")
    val specialRemarks:String,
    @g_2(name = "errorMessage")
    val errorMessage:String? = null

)
