/*
 * Holds an icon URL, title, description and pointer strings for one Usps entry.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

/**
 * Each property reads a usp_-prefixed key, and any of them may be null.
 */
data class Usps(

    @field:Json(name = "usp_icon_url")
    val iconUrl: String?,

    @field:Json(name = "usp_pointer_list")
    val pointerList: List<String>?,

    @field:Json(name = "usp_description")
    val uspDescription: String?,

    @field:Json(name = "usp_title")
    val uspTitle: String?
)
