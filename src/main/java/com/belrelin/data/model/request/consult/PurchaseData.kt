/*
 * Line item nested in PurchasePrescriptionRequest.purchaseItems; id, quantity and type all default
 * to null.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

data class PurchaseData(
    @Json(name = "prescriptionItemId")
    val prescriptionItemId: String? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "type")
    val type: String? = null
)
