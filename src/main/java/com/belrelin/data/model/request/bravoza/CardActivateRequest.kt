package com.belrelin.data.model.request.bravoza

import re.g_2

/**
 * Both fields default to null. The annotation names differ from the properties only in case
 * (referralId vs referralID).
 */
data class CardActivateRequest(
    @g_2(name = "referralId")
    val referralID: String? = null,
    @g_2(name = "campaignId")
    val campaignID: Long? = null
)
