package com.belrelin.data.model.response.ecard

import re.g_2

/**
 * Every field is non-nullable with no default. terminationDate is typed Any, and all dates stay
 * unparsed strings.
 */
data class MhcPolicyData(
    @g_2(name = "copaymentAmount")
    val copaymentAmount: Double,
    @g_2(name = "copaymentType")
    val copaymentType: String,
    @g_2(name = "endDate")
    val endDate: String,
    @g_2(name = "limitPerPolicy")
    val limitPerPolicy: Double,
    @g_2(name = "limitPerVisit")
    val limitPerVisit: Double,
    @g_2(name = "number")
    val number: String,
    @g_2(name = "planCode")
    val planCode: String,
    @g_2(name = "providerType")
    val providerType: String,
    @g_2(name = "startDate")
    val startDate: String,
    @g_2(name = "terminationDate")
    val terminationDate: Any,
    @g_2(name = "visitCount")
    val visitCount: Int
)
