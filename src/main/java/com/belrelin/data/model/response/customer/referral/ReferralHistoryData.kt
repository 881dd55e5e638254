package com.belrelin.data.model.response.customer.referral

import re.g_2

/**
 * Both the list and its entries may be null, so readers must handle a null list and null entries.
 */
data class ReferralHistoryData(
    @g_2(name = "fees") val fees: List<HistoryData?>? = null,
    @g_2(name = "totalAmountPaid") val totalAmountPaid: Int? = null
)
