/*
 * Holds one entry of RenewalPolicyData.savedCardInfo, which Moshi fills from camelCase keys into
 * nullable strings that stay null when a key is absent.
 */
package com.belrelin.data.model.response.renewal.car

import com.squareup.moshi.Json

/**
 * updatedAt stays a raw String, so callers must parse or compare it themselves.
 */
data class SavedCardInfoData(
    @field:Json(name = "nricNo") val nricNo: String? = null,
    @field:Json(name = "tokenId") val tokenID: String? = null,
    @field:Json(name = "cardIcon") val cardIcon: String? = null,
    @field:Json(name = "cardType") val cardType: String? = null,
    @field:Json(name = "maskCardNo") val maskCardNo: String? = null,
    @field:Json(name = "cardIssuedBankIcon") val cardIssuedBankIcon: String? = null,
    @field:Json(name = "cardBank") val cardBank: String? = null,
    @field:Json(name = "gatewayCode") val gatewayCode: String? = null,
    @field:Json(name = "updatedAt") val updatedAt: String? = null,
)
