package com.belrelin.data.model.response.fatca

import com.belrelin.data.model.response.consult.DocumentData
import re.g_2

/**
 * All fields default to null. textBox is a nullable Boolean, so an absent value stays distinct
 * from false.
 */
data class DifferentResidentialReasonsData(
        @field:g_2(name = "reason")
        val reason: String? = null,
        @field:g_2(name = "textBox")
        val textBox: Boolean? = null,
        @field:g_2(name = "title")
        val title: String? = null,
        @field:g_2(name = "documents")
        val documents: List<DocumentData>? = null)
