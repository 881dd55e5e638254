/*
 * Sends one selected date, as a string under the selectedDate key.
 */
package com.belrelin.data.model.request.content

import com.squareup.moshi.Json

data class RenmeLixTimeslotRequestParam(
    @Json(name = "selectedDate") val selectedDate: String
)
