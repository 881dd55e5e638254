/*
 * Holds a prescription from a consult-detail JSON response, read by Moshi with each property bound
 * to the key in its annotation. Its item list and delivery block are read by their own types.
 */
package com.belrelin.data.model.response.consult.detail

import com.squareup.moshi.Json

/**
 * All fields are nullable, so callers must treat a missing key as null.
 */
data class PrescriptionData(
    @field:Json(name = "amount") val amount: Double? = null,
    @field:Json(name = "isBuyMedication") val isBuyMedication: Boolean? = null,
    @field:Json(name = "prescriptionStatus") val prescriptionStatus: String? = null,
    @field:Json(name = "prescriptionDetails") val prescriptionDetails: List<PrescriptionDetailData>? = null,
    @field:Json(name = "deliveryDetails") val deliveryDetails: DeliveryDetailsData? = null,
    @field:Json(name = "currency") val currency: String? = null,
    @field:Json(name = "isExpired") val isExpired: Boolean? = null
)
