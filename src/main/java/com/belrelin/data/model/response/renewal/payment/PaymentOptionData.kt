/*
 * Holds a payment-option response parsed by Moshi; every field is nullable, so absent keys stay
 * null, and the nested data object becomes PaymentOptionDetailData.
 */
package com.belrelin.data.model.response.renewal.payment

import com.squareup.moshi.Json

data class PaymentOptionData (
	val transactionType: String?,
	val amount: Double?,
	val product: String?,
	@field:Json(name = "status_code")
	val statusCode: String?,
	@field:Json(name = "data")
	val data: PaymentOptionDetailData?,
	val application: String?,
	val channel: String?,
	val message: String?,
	val quotationNo: String?,
	val status: String?
)
