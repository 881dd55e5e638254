package com.belrelin.data.model.response.ecard

import re.g_2

/**
 * Unlike CheckActivationData, every field here is non-null and has no default.
 */
data class ActivateData(
    @g_2(name = "activationAvailable")
    val activationAvailable:Boolean,
    @g_2(name = "activationDate")
    val activationDate:String,
    @g_2(name = "expiryDate")
    val expiryDate:String,
    @g_2(name = "hasActivated")
    val hasActivated:Boolean,
    @g_2(name = "annualLastEndDate")
    val annualLastEndDate:String
)
