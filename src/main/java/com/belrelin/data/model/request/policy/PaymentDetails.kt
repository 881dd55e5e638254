/*
 * Holds the payment fields of a policy request as one immutable value, with amount as a whole Int
 * and every other field as text.
 */
package com.belrelin.data.model.request.policy

/**
 * Only promoCode and promoValue may be null; promoPercentage is always required.
 */
data class PaymentDetails(
    val amount: Int,
    val creditExpiryDate: String,
    val currencyCode: String,
    val customerConsentCreditCard: String,
    val marketingConsent: String,
    val merchantId: String,
    val merchantReference: String,
    val partyName: String,
    val paymentAccount: String,
    val paymentMode: String,
    val promoCode: String?,
    val promoPercentage: String,
    val promoValue: String?,
    val token: String,
    val transactionReference: String
)
