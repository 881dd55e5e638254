/*
 * Holds one referral history entry read from JSON with Moshi: the reward, purchase and payout
 * dates and status, product and plan codes and names, and display text such as a header, message
 * and button label.
 */
package com.belrelin.data.model.response.customer.referral

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null;
 * snake_case keys such as status_group map to camelCase properties.
 */
data class HistoryData(
    @field:Json(name = "reward") val reward: Int? = null,
    @field:Json(name = "purchaseDate") val purchaseDate: String? = null,
    @field:Json(name = "productCode") val productCode: String? = null,
    @field:Json(name = "messageHeader") val messageHeader: String? = null,
    @field:Json(name = "status_group") val statusGroup: String? = null,
    @field:Json(name = "planName") val planName: String? = null,
    @field:Json(name = "payoutStatus") val payoutStatus: String? = null,
    @field:Json(name = "button_label") val buttonLabel: String? = null,
    @field:Json(name = "message") val message: String? = null,
    @field:Json(name = "productName") val productName: String? = null,
    @field:Json(name = "planCode") val planCode: String? = null,
    @field:Json(name = "payoutDate") val payoutDate: String? = null
)
