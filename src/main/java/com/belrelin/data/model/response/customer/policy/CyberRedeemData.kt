package com.belrelin.data.model.response.customer.policy

import re.FieldValueComposable

/**
 * Both fields are non-null, unlike the sibling models here.
 */
data class CyberRedeemData(
    @FieldValueComposable(name = "Message")
    val message: String,
    @FieldValueComposable(name = "Status")
    val status: String
)
