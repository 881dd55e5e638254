package com.belrelin.data.model.response.consult.detail

import re.g_2

/**
 * Every field defaults to null. Nothing here ties amount to quantity times pricePerUnit, so treat
 * each as given. isPurchased is nullable, so null must be handled apart from false.
 */
data class PrescriptionDetailData(
    @field:g_2(name = "quantityDesc") val quantityDesc: String? = null,
    @field:g_2(name = "dosage") val dosage: String? = null,
    @field:g_2(name = "prescriptionItemId") val prescriptionItemId: String? = null,
    @field:g_2(name = "amount") val amount: Double? = null,
    @field:g_2(name = "quantity") val quantity: Int? = null,
    @field:g_2(name = "name") val name: String? = null,
    @field:g_2(name = "currency") val currency: String? = null,
    @field:g_2(name = "type") val type: String? = null,
    @field:g_2(name = "isPurchased") val isPurchased: Boolean? = null,
    @field:g_2(name = "remarks") val remarks: String? = null,
    @field:g_2(name = "pricePerUnit") val pricePerUnit: Double? = null,
    @field:g_2(name = "frequency") val frequency: String? = null
)
