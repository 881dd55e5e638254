package com.belrelin.data.model.response.ecard

import re.g_2

/**
 * lanlaRia holds InsuredData entries; all three fields are required and non-null.
 */
data class InsuredDetailData(
    @g_2(name = "lanlaRia")
    val lanlaRia:List<InsuredData>,
    @g_2(name = "isGroupPolicy")
    val isGroupPolicy:Boolean,
    @g_2(name = "policyNo")
    val policyNo:String
)
