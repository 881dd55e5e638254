package com.belrelin.data.model.response.ecard

import re.g_2

/**
 * Both fullName and nric are required, non-null strings.
 */
data class InsuredData(
    @g_2(name = "fullName")
    val fullName:String,
    @g_2(name = "nric")
    val nric:String
)
