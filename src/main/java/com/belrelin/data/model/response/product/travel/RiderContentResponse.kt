package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * riders defaults to null, not an empty list.
 */
data class RiderContentResponse(

	@field:g_2(name = "riders")
	val riders: List<RiderContentData>? = null
)
