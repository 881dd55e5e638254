/*
 * Generic envelope around data of type T, with a nullable error code, title and message and a
 * non-null current_dt string.
 */
package com.belrelin.data.model.response

import com.squareup.moshi.Json

class FwdResponse<T>(
    @field:Json(name = "error_code")
    val errorCode: Int?,

    @field:Json(name = "error_title")
    val errorTitle: String?,

    @field:Json(name = "error_msg")
    val errorMsg: String?,

    @field:Json(name = "current_dt")
    val currentDt: String,

    val data: T
)
