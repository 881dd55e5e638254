package com.belrelin.data.model.response.claim

import re.g_2

/**
 * Both properties default to null, so either may be left out when constructing.
 */
data class PaymentDeclarationData(
    @g_2(name = "additionalDescription")
    val additionalDescription: String? = null,
    @g_2(name = "description")
    val description: String? = null
)
