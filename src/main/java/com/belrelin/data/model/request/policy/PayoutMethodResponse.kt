/*
 * Wraps one payout-method section, which defaults to null when none is given.
 */
package com.belrelin.data.model.request.policy

data class PayoutMethodResponse(
    val payoutMethodSection: PayoutMethodSectionData? = null
)
