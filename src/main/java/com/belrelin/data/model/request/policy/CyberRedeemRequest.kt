/*
 * Gathers dates, payment, policy holder, plan and umbrella policy id for one redeem request.
 */
package com.belrelin.data.model.request.policy

/**
 * Session, transaction, order and card token ids may be null; saveCard is required.
 */
data class CyberRedeemRequest(
    val effectiveDate: String,
    val paymentDetails: PaymentDetails,
    val policyHolderDetails: PolicyHolderDetails,
    val proposalDate: String,
    val umbrellaPolicyId: String,
    val planCat: String,
    val sessionID: String?,
    val transactionID: String?,
    val orderID: String?,
    val cardTokenID: String?,
    val saveCard: Boolean
)
