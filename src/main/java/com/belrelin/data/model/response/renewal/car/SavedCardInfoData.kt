package com.belrelin.data.model.response.renewal.car

import re.JsonName

/**
 * Each field is null when its key is absent. These keys are camelCase, unlike most in
 * RenewalPolicyData, so copy them exactly.
 */
data class SavedCardInfoData(
    @field:JsonName(name = "nricNo") val nricNo: String? = null,
    @field:JsonName(name = "tokenId") val tokenID: String? = null,
    @field:JsonName(name = "cardIcon") val cardIcon: String? = null,
    @field:JsonName(name = "cardType") val cardType: String? = null,
    @field:JsonName(name = "maskCardNo") val maskCardNo: String? = null,
    @field:JsonName(name = "cardIssuedBankIcon") val cardIssuedBankIcon: String? = null,
    @field:JsonName(name = "cardBank") val cardBank: String? = null,
    @field:JsonName(name = "gatewayCode") val gatewayCode: String? = null,
    @field:JsonName(name = "updatedAt") val updatedAt: String? = null,
)
