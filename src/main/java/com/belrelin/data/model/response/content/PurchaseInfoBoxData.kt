/*
 * Carries info-box description text and a list URL, both required.
 */
package com.belrelin.data.model.response.content

data class PurchaseInfoBoxData(
    val infoBoxDescription: String,
    val viewListUrl: String
)
