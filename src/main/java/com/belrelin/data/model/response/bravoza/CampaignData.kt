package com.belrelin.data.model.response.bravoza

import re.g_2

/**
 * Dates stay unparsed strings, and nothing here checks that startDate precedes endDate.
 */
data class CampaignData(
        @g_2(name = "campaignId") val campaignId: Long? = null,
        @g_2(name = "startDate") val startDate: String? = null,
        @g_2(name = "endDate") val endDate: String? = null,
        @g_2(name = "type") val type: String? = null,
        @g_2(name = "value") val value: Long? = null
)
