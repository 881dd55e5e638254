/*
 * Holds a value and message pair that Moshi reads from JSON; either may be null.
 */
package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

data class DisableEventData(
    @field:Json(name = "value")
    val value: String?,
    @field:Json(name = "message")
    val message: String?
)
