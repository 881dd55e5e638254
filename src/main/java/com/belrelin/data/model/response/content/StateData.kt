/*
 * Describes a state with its region and city names; every field, including the list, may be null.
 */
package com.belrelin.data.model.response.content

import com.squareup.moshi.Json

data class StateData(
    @field:Json(name = "state") val state: String?,
    @field:Json(name = "region") val region: String?,
    val cities: List<String>?
)
