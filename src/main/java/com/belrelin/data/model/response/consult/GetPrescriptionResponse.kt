/*
 * Maps a prescription lookup reply from JSON with Moshi: a total amount with its currency, status
 * and expiry flags, a list of PrescriptionDetailData items and a DeliveryDetailsData block, on top
 * of DAErrorResponse.
 */
package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse
import com.belrelin.data.model.response.consult.detail.DeliveryDetailsData
import com.belrelin.data.model.response.consult.detail.PrescriptionDetailData

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a missing flag such as isExpired reads as null, not false.
 */
data class GetPrescriptionResponse(
    @field:Json(name = "amount") val amount: Double? = null,
    @field:Json(name = "isBuyMedication") val isBuyMedication: Boolean? = null,
    @field:Json(name = "prescriptionStatus") val prescriptionStatus: String? = null,
    @field:Json(name = "prescriptionDetails") val prescriptionDetails: List<PrescriptionDetailData>? = null,
    @field:Json(name = "deliveryDetails") val deliveryDetails: DeliveryDetailsData? = null,
    @field:Json(name = "currency") val currency: String? = null,
    @field:Json(name = "isExpired") val isExpired: Boolean? = null
): DAErrorResponse()
