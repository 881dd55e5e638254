/*
 * Moshi model for a card's thumbnail URL, title and button text.
 */
package com.belrelin.data.model.response.renewal.car

import com.squareup.moshi.Json

data class CardContentData(
    @field:Json(name = "thumbnailimageurl")
    val thumbnailImageUrl: String? = null,

    val title: String? = null,

    @field:Json(name = "buttontext")
    val buttonText: String? = null,
)
