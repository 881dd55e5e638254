/*
 * Wraps one decoded reply: a list of LocateData entries plus error code, message and server time.
 */
package com.belrelin.data.model.response.locate

import com.squareup.moshi.Json

/**
 * Every field is nullable, so data may be null rather than empty.
 */
data class LocateResponse(
    @field:Json(name = "data")
    val data: List<LocateData>?,
    @field:Json(name = "error_code")
    val errorCode: Int?,
    @field:Json(name = "error_msg")
    val errorMessage: String?,
    @field:Json(name = "current_dt")
    val currentDateTime: String?,
)
