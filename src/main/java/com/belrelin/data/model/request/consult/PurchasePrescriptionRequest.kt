/*
 * Purchase request: consult, patient, amount and delivery fields plus PurchaseData line items;
 * requester serializes as requestor.
 */
package com.belrelin.data.model.request.consult

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers pass any subset as named arguments.
 */
data class PurchasePrescriptionRequest(
    @Json(name = "consultId")
    val consultId: String? = null,
    @Json(name = "amount")
    val amount: Double? = null,
    @Json(name = "patientId")
    val patientId: String? = null,
    @Json(name = "deliveryStartDate")
    val deliveryStartDate: String? = null,
    @Json(name = "deliveryCollectionType")
    val deliveryCollectionType: String? = null,
    @Json(name = "deliveryNotes")
    val deliveryNotes: String? = null,
    @Json(name = "requestor")
    val requester: String? = null,
    @Json(name = "purchaseItems")
    val purchaseItems: List<PurchaseData>? = null
)
