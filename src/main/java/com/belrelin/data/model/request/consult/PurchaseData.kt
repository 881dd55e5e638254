package com.belrelin.data.model.request.consult

import re.g_2

/**
 * Nothing checks quantity, so null, zero or negative values pass unchanged.
 */
data class PurchaseData(
    @g_2(name = "prescriptionItemId")
    val prescriptionItemId: String? = null,
    @g_2(name = "quantity")
    val quantity: Int? = null,
    @g_2(name = "type")
    val type: String? = null
)
