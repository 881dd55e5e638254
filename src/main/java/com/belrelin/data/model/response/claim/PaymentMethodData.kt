/*
 * Describes one payment method in a claim response, nesting its input fields, declaration, option
 * claims and attachments in one Moshi-decoded object.
 */
package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

/**
 * No property has a default, so Kotlin callers must pass every argument, though any of them may be
 * null.
 */
data class PaymentMethodData(
    @field:Json(name = "paymentLabel")
    val paymentLabel: String?,
    @field:Json(name = "fields")
    val fields: List<FieldData>?,
    @field:Json(name = "paymentName")
    val paymentName: String?,
    @field:Json(name = "paymentDescription")
    val paymentDescription: String?,
    @field:Json(name = "paymentDeclaration")
    val paymentDeclaration: PaymentDeclarationData?,
    @field:Json(name = "additionalPaymentDescription")
    val additionalPaymentDescription: String?,
    @field:Json(name = "options")
    val options: List<ClaimData>?,
    @field:Json(name = "attachments")
    val attachments: List<AttachmentData>?
)
