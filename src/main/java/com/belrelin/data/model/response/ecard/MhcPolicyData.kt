/*
 * Holds one policy record decoded by Moshi, with copayment, limits, validity dates and visit
 * count, each property bound to its JSON key by name.
 */
package com.belrelin.data.model.response.ecard

import com.squareup.moshi.Json

/**
 * Dates stay as unparsed strings, and terminationDate is typed Any, so its JSON value keeps no
 * fixed type.
 */
data class MhcPolicyData(
    @Json(name = "copaymentAmount")
    val copaymentAmount: Double,
    @Json(name = "copaymentType")
    val copaymentType: String,
    @Json(name = "endDate")
    val endDate: String,
    @Json(name = "limitPerPolicy")
    val limitPerPolicy: Double,
    @Json(name = "limitPerVisit")
    val limitPerVisit: Double,
    @Json(name = "number")
    val number: String,
    @Json(name = "planCode")
    val planCode: String,
    @Json(name = "providerType")
    val providerType: String,
    @Json(name = "startDate")
    val startDate: String,
    @Json(name = "terminationDate")
    val terminationDate: Any,
    @Json(name = "visitCount")
    val visitCount: Int
)
