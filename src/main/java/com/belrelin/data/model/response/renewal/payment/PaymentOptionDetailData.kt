/*
 * Carries nested payment details: the amount, retry counters and a list of
 * PaymentOptionElementData choices.
 */
package com.belrelin.data.model.response.renewal.payment

data class PaymentOptionDetailData (
	val maxRetry: Long?,
	val amount: Double?,
	val paymentOptions: List<PaymentOptionElementData>?,
	val noOfTries: Long?,
	val quotationNo: String?,
	val currentDt: String?
)
