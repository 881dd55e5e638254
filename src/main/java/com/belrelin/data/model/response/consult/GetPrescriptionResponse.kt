package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse
import com.belrelin.data.model.response.consult.detail.DeliveryDetailsData
import com.belrelin.data.model.response.consult.detail.PrescriptionDetailData

import json.JsonName

/**
 * The Boolean flags are nullable, so a missing isBuyMedication or isExpired is null, which is
 * distinct from false. The amount carries no unit itself and should be read together with
 * currency.
 */
data class GetPrescriptionResponse(
    @field:JsonName(name = "amount") val amount: Double? = null,
    @field:JsonName(name = "isBuyMedication") val isBuyMedication: Boolean? = null,
    @field:JsonName(name = "prescriptionStatus") val prescriptionStatus: String? = null,
    @field:JsonName(name = "prescriptionDetails") val prescriptionDetails: List<PrescriptionDetailData>? = null,
    @field:JsonName(name = "deliveryDetails") val deliveryDetails: DeliveryDetailsData? = null,
    @field:JsonName(name = "currency") val currency: String? = null,
    @field:JsonName(name = "isExpired") val isExpired: Boolean? = null
): DAErrorResponse()
