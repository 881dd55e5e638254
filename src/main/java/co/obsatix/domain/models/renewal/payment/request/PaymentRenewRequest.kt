/*
 * Immutable data class that carries a renewal payment's inputs: identifiers, amount, card token,
 * discount, plan and excess values, coverage lists and gateway.
 */
package co.obsatix.domain.models.renewal.payment.request

import co.obsatix.domain.models.renewal.car.payload.Discount

/**
 * No field has a default, so every caller must supply all nineteen values, including both coverage
 * lists.
 */
data class PaymentRenewRequest(
    val renewalID:String,
    val mobileNo: String,
    val amount:Double,
    val loginID: String,
    val quotationNo: String,
    val cardToken:String,
    val saveCard:Boolean,
    val discount: Discount,
    val planCode:String,
    val defaultExcessWaive: Long,
    val yDExcesswaive:String,
    val excessOverride:Long,
    val productType:String,
    val source:String,
    val excludedCoverages: List<String>,
    val selectedCoverages: List<String>,
    val isFamilyPlanSelected:Boolean,
    val addOnPremiumDue:Double,
    val paymentGateway:String
)
