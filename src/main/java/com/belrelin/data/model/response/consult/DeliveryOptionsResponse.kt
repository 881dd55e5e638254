/*
 * Wraps an optional DeliveryData under the JSON key delivery and extends DAErrorResponse.
 */
package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse

import com.squareup.moshi.Json

data class DeliveryOptionsResponse(
    @field:Json(name = "delivery") val delivery: DeliveryData? = null
) : DAErrorResponse()
