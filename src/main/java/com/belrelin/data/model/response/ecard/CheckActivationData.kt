package com.belrelin.data.model.response.ecard

import re.g_2

/**
 * All three dates default to null; the Boolean fields, including canProceed, are required.
 */
data class CheckActivationData(
    @g_2(name = "activationAvailable")
    val activationAvailable:Boolean,
    @g_2(name = "activationDate")
    val activationDate:String? = null,
    @g_2(name = "expiryDate")
    val expiryDate:String? = null,
    @g_2(name = "hasActivated")
    val hasActivated:Boolean,
    @g_2(name = "returnDate")
    val returnDate:String? = null,
    val canProceed:Boolean
)
