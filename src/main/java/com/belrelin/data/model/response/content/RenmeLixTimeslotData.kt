/*
 * Holds a list of TimingData read from timings, which may be null.
 */
package com.belrelin.data.model.response.content

import com.squareup.moshi.Json

data class RenmeLixTimeslotData(
    @Json(name = "timings")
    val timings: List<TimingData>?,
)
