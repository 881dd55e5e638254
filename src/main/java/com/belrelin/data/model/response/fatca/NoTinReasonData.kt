/*
 * Moshi model for one no-TIN reason: reason and title strings plus a textBox flag, all nullable
 * with null defaults.
 */
package com.belrelin.data.model.response.fatca

import com.squareup.moshi.Json

data class NoTinReasonData(
    @field:Json(name = "reason")
    val reason: String? = null,

    @field:Json(name = "textBox")
    val textBox: Boolean? = null,

    @field:Json(name = "title")
    val title: String? = null
)
