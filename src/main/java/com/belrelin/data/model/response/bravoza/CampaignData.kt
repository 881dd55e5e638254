/*
 * Describes a campaign decoded by Moshi; the dates stay raw strings and value is a nullable Long.
 */
package com.belrelin.data.model.response.bravoza

import com.squareup.moshi.Json

data class CampaignData(
        @Json(name = "campaignId") val campaignId: Long? = null,
        @Json(name = "startDate") val startDate: String? = null,
        @Json(name = "endDate") val endDate: String? = null,
        @Json(name = "type") val type: String? = null,
        @Json(name = "value") val value: Long? = null
)
