package com.belrelin.data.model.response.claim

import re.g_2

/**
 * No property has a default, so Kotlin callers must pass every argument, null included, and no
 * no-argument constructor is emitted.
 */
data class PaymentMethodData(
    @field:g_2(name = "paymentLabel")
    val paymentLabel: String?,
    @field:g_2(name = "fields")
    val fields: List<FieldData>?,
    @field:g_2(name = "paymentName")
    val paymentName: String?,
    @field:g_2(name = "paymentDescription")
    val paymentDescription: String?,
    @field:g_2(name = "paymentDeclaration")
    val paymentDeclaration: PaymentDeclarationData?,
    @field:g_2(name = "additionalPaymentDescription")
    val additionalPaymentDescription: String?,
    @field:g_2(name = "options")
    val options: List<ClaimData>?,
    @field:g_2(name = "attachments")
    val attachments: List<AttachmentData>?
)
