/*
 * Holds the status and message returned by a duplicate NRIC check.
 */
package com.belrelin.data.model.response.product.travel

data class CheckDuplicateNricData(
    val status: String? = null,
    val message: String? = null,
)
