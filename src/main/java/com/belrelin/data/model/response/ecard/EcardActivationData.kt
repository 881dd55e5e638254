package com.belrelin.data.model.response.ecard

import re.g_2

/**
 * Holds only a non-null message string; no other fields are declared.
 */
data class EcardActivationData(
    @g_2(name = "message")
    val message:String
)
