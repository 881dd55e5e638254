package com.belrelin.data.model.response.consult.detail

import re.g_2

/**
 * Every field defaults to null. amount and currency are separate nullable values, so either may be
 * present without the other. The nullable flags have three states: true, false and null.
 */
data class PrescriptionData(
    @field:g_2(name = "amount") val amount: Double? = null,
    @field:g_2(name = "isBuyMedication") val isBuyMedication: Boolean? = null,
    @field:g_2(name = "prescriptionStatus") val prescriptionStatus: String? = null,
    @field:g_2(name = "prescriptionDetails") val prescriptionDetails: List<PrescriptionDetailData>? = null,
    @field:g_2(name = "deliveryDetails") val deliveryDetails: DeliveryDetailsData? = null,
    @field:g_2(name = "currency") val currency: String? = null,
    @field:g_2(name = "isExpired") val isExpired: Boolean? = null
)
