package com.belrelin.data.model.response.ecard

import re.g_2

/**
 * Pairs a message string with a required, non-null ResultData result.
 */
data class BoardingPassUploadData(
    @g_2(name = "message")
    val message:String,
    @g_2(name = "result")
    val result:ResultData)
