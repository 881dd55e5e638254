package com.belrelin.data.model.response.ecard

import com.squareup.moshi.Json

/**
 * lanlaRia holds InsuredData entries; all three fields are required and non-null.
 */
data class InsuredDetailData(
    @Json(name = "lanlaRia")
    val lanlaRia:List<InsuredData>,
    @Json(name = "isGroupPolicy")
    val isGroupPolicy:Boolean,
    @Json(name = "policyNo")
    val policyNo:String
)
