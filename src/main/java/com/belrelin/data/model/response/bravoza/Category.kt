package com.belrelin.data.model.response.bravoza

import re.g_2

/**
 * All three properties are nullable and default to null, so a missing value leaves that property
 * null.
 */
data class Category(
        @g_2(name = "category") val name: String? = null,
        @g_2(name = "category") val code: String? = null,
        @g_2(name = "category") val description: String? = null
)
