package com.belrelin.data.model.response.customer.referral

import re.g_2

/**
 * Every field is nullable and defaults to null, so any key missing from the payload leaves null.
 * The name strings mix camelCase and snake_case and must match the payload keys exactly.
 */
data class HistoryData(
    @field:g_2(name = "reward") val reward: Int? = null,
    @field:g_2(name = "purchaseDate") val purchaseDate: String? = null,
    @field:g_2(name = "productCode") val productCode: String? = null,
    @field:g_2(name = "messageHeader") val messageHeader: String? = null,
    @field:g_2(name = "status_group") val statusGroup: String? = null,
    @field:g_2(name = "planName") val planName: String? = null,
    @field:g_2(name = "payoutStatus") val payoutStatus: String? = null,
    @field:g_2(name = "button_label") val buttonLabel: String? = null,
    @field:g_2(name = "message") val message: String? = null,
    @field:g_2(name = "productName") val productName: String? = null,
    @field:g_2(name = "planCode") val planCode: String? = null,
    @field:g_2(name = "payoutDate") val payoutDate: String? = null
)
