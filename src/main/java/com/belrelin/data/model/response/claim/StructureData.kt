/*
 * Holds one node of a claim structure read from JSON by Moshi, with each @field:Json binding a key
 * to its backing field. A node can nest further claims through the claims list, next to nestLevel
 * and index.
 */
package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

/**
 * Every property is nullable and has no default, so readers must handle null for each one, and
 * Kotlin code building it must pass all twelve arguments.
 */
data class StructureData(
    @field:Json(name = "dialog")
    val dialog: DialogData?,
    @field:Json(name = "attachments")
    val attachments: List<AttachmentData>?,
    @field:Json(name = "pageTitle")
    val pageTitle: String?,
    @field:Json(name = "claimPaymentMethods")
    val claimPaymentMethods: List<PaymentMethodData>?,
    @field:Json(name = "nestLevel")
    val nestLevel: Int?,
    @field:Json(name = "claims")
    val claims: List<ClaimData>?,
    @field:Json(name = "index")
    val index: Int?,
    @field:Json(name = "description")
    val description: String?,
    @field:Json(name = "type")
    val type: String?,
    @field:Json(name = "fields")
    val fields: List<FieldData>?,
    @field:Json(name = "showInReview")
    val showInReview: Boolean?,
    @field:Json(name = "declarations")
    val declarations: List<DeclarationData>?
)
