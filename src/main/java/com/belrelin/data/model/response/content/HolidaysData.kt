/*
 * Holds one holiday's description and date, both as non-null strings read from same-named JSON
 * keys.
 */
package com.belrelin.data.model.response.content

import com.squareup.moshi.Json

data class HolidaysData(@Json(name = "holidayDescription") val holidayDescription: String, @Json(name = "holidayDate") val holidayDate: String)
