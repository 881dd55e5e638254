package com.belrelin.data.model.response.claim

import re.g_2

/**
 * Every property is nullable with no default, so Kotlin callers must pass all twelve arguments,
 * and readers must treat each one, lists included, as possibly absent.
 */
data class StructureData(
    @field:g_2(name = "dialog")
    val dialog: DialogData?,
    @field:g_2(name = "attachments")
    val attachments: List<AttachmentData>?,
    @field:g_2(name = "pageTitle")
    val pageTitle: String?,
    @field:g_2(name = "claimPaymentMethods")
    val claimPaymentMethods: List<PaymentMethodData>?,
    @field:g_2(name = "nestLevel")
    val nestLevel: Int?,
    @field:g_2(name = "claims")
    val claims: List<ClaimData>?,
    @field:g_2(name = "index")
    val index: Int?,
    @field:g_2(name = "description")
    val description: String?,
    @field:g_2(name = "type")
    val type: String?,
    @field:g_2(name = "fields")
    val fields: List<FieldData>?,
    @field:g_2(name = "showInReview")
    val showInReview: Boolean?,
    @field:g_2(name = "declarations")
    val declarations: List<DeclarationData>?
)
