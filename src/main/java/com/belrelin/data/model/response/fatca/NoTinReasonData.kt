package com.belrelin.data.model.response.fatca

import re.g_2

/**
 * Every field defaults to null, so textBox is tri-state, not just false.
 */
data class NoTinReasonData(
    @field:g_2(name = "reason")
    val reason: String? = null,

    @field:g_2(name = "textBox")
    val textBox: Boolean? = null,

    @field:g_2(name = "title")
    val title: String? = null
)
