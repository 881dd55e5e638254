package com.belrelin.data.model.response.content

import re.g_2

/**
 * Both fields default to null, so ProductLabelData() with no arguments builds an empty label.
 */
data class ProductLabelData(
    @g_2(name = "id") val id: String? = null,
    @g_2(name = "productName") val productName: String? = null
)
