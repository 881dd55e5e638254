package com.belrelin.data.model.request.patient

import re.g_2

/**
 * Both fields default to null. Each field's annotation name matches its property name exactly.
 */
data class GetDisclaimerRequest(
    @field:g_2(name = "requestor")
    val requestor: String? = null,
    @field:g_2(name = "disclaimerType")
    val disclaimerType: String? = null
)
