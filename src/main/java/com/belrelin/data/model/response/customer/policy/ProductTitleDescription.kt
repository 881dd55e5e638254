package com.belrelin.data.model.response.customer.policy

import re.g_2

/**
 * Property names differ from the annotated names; keep the annotation strings unchanged when
 * renaming.
 */
data class ProductTitleDescription(

    @field:g_2(name = "product_description")
    val productDescription: String?,

    @field:g_2(name = "product_title")
    val productTitle: String?
)
