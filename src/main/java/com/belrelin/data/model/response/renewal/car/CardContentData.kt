package com.belrelin.data.model.response.renewal.car

import serialization.SerializedName

/**
 * Unlike its siblings, title has no annotation, so no wire key is pinned here.
 */
data class CardContentData(
    @field:SerializedName(name = "thumbnailimageurl")
    val thumbnailImageUrl: String? = null,

    val title: String? = null,

    @field:SerializedName(name = "buttontext")
    val buttonText: String? = null,
)
