package com.belrelin.data.model.response

import re.g_2

/**
 * The error fields may be null but currentDt may not; whether data can be null depends on T.
 */
class FwdResponse<T>(
    @field:g_2(name = "error_code")
    val errorCode: Int?,

    @field:g_2(name = "error_title")
    val errorTitle: String?,

    @field:g_2(name = "error_msg")
    val errorMsg: String?,

    @field:g_2(name = "current_dt")
    val currentDt: String,

    val data: T
)
