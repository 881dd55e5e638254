/*
 * Holds optional referral and campaign ids, serialized as referralId and campaignId.
 */
package com.belrelin.data.model.request.bravoza

import com.squareup.moshi.Json

data class CardActivateRequest(
    @Json(name = "referralId")
    val referralID: String? = null,
    @Json(name = "campaignId")
    val campaignID: Long? = null
)
