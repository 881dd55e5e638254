/*
 * Holds an optional payout method with an optional list of additional info, both defaulting to
 * null.
 */
package com.belrelin.data.model.request.policy

data class PayoutMethodSectionData(val payoutMethod: PayoutMethodData? = null, val additionalInfo: List<AdditionalInfoData>? = null)
