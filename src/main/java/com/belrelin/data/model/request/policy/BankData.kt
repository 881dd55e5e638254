/*
 * Pairs an optional bank code with an optional description, both defaulting to null.
 */
package com.belrelin.data.model.request.policy

data class BankData(
    val bankCode: String? = null,
    val description: String? = null
)
