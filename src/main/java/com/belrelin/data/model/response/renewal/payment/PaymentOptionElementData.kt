/*
 * Describes one payment method with its label, logo, gateway, amount limits and save-card support;
 * each field is nullable.
 */
package com.belrelin.data.model.response.renewal.payment

import com.squareup.moshi.Json

data class PaymentOptionElementData (
	val paymentMethodLabel: String?,
	val additionalText: String?,
	val paymentMethodLogo: String?,
	val maxAmt: Long?,
	val minAmt: Long?,
	val paymentMethodSubLabel: String?,
	val saveCardText: String?,
	val gatewayCode: String?,
	val cardBank: String?,
	@field:Json(name = "maintenance_end")
	val maintenanceEnd: String?,
	val id: Long?,
	val paymentGroupName: String?,
	@field:Json(name = "maintenance_start")
	val maintenanceStart: String?,
	val gateway: String?,
	val supportSaveCard: Boolean?
)
