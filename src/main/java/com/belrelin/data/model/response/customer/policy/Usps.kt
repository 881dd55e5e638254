package com.belrelin.data.model.response.customer.policy

import re.g_2

/**
 * pointerList holds non-null Strings, but the list itself may be null.
 */
data class Usps(

    @field:g_2(name = "usp_icon_url")
    val iconUrl: String?,

    @field:g_2(name = "usp_pointer_list")
    val pointerList: List<String>?,

    @field:g_2(name = "usp_description")
    val uspDescription: String?,

    @field:g_2(name = "usp_title")
    val uspTitle: String?
)
