/*
 * Holds one attention item about a customer's policy, read from JSON by Moshi.
 */
package com.belrelin.data.model.response.customer.attention

import com.squareup.moshi.Json

/**
 * The description value comes from the JSON key spelled decription, and policyNumber is the only
 * non-nullable property.
 */
data class AttentionData(
    val id: String?,
    @field:Json(name = "decription")
    val description: String?,
    val isRenewal: Boolean?,
    val renewalLink: String?,
    val policyNumber: String,
    val policyType: String?,
    val endDate: String?,
)
