package com.belrelin.data.model.response.bravoza

import re.g_2

/**
 * Each flag can be null as well as true or false, so callers must handle three cases.
 */
data class CardStatusData(
        @g_2(name = "allowCard") val allowCard: Boolean? = null,
        @g_2(name = "infoDeclaration") val infoDeclaration: String? = null,
        @g_2(name = "cardIssued") val cardIssued: Boolean? = null
)
