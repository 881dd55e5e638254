package com.belrelin.data.model.response.patient

import re.g_2

/**
 * value defaults to null, so the class can be built with no arguments.
 */
data class Disclaimer(
    @field:g_2(name = "value") val value: String? = null
)
