package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

/**
 * riders defaults to null, not an empty list.
 */
data class RiderContentResponse(

	@field:Json(name = "riders")
	val riders: List<RiderContentData>? = null
)
