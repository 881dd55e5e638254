/*
 * Holds one item from a prescription's JSON item list, read by Moshi using the key named in each
 * annotation.
 */
package com.belrelin.data.model.response.consult.detail

import com.squareup.moshi.Json

/**
 * All twelve properties are nullable and default to null. An absent key leaves its value null.
 * amount and pricePerUnit are both read as given, and neither is computed here.
 */
data class PrescriptionDetailData(
    @field:Json(name = "quantityDesc") val quantityDesc: String? = null,
    @field:Json(name = "dosage") val dosage: String? = null,
    @field:Json(name = "prescriptionItemId") val prescriptionItemId: String? = null,
    @field:Json(name = "amount") val amount: Double? = null,
    @field:Json(name = "quantity") val quantity: Int? = null,
    @field:Json(name = "name") val name: String? = null,
    @field:Json(name = "currency") val currency: String? = null,
    @field:Json(name = "type") val type: String? = null,
    @field:Json(name = "isPurchased") val isPurchased: Boolean? = null,
    @field:Json(name = "remarks") val remarks: String? = null,
    @field:Json(name = "pricePerUnit") val pricePerUnit: Double? = null,
    @field:Json(name = "frequency") val frequency: String? = null
)
