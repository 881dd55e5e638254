package com.belrelin.data.model.request.consult

import re.g_2

/**
 * amount is never compared with purchaseItems, and deliveryStartDate is an unchecked string. All
 * fields default to null, and requester carries the annotated name "requestor".
 */
data class PurchasePrescriptionRequest(
    @g_2(name = "consultId")
    val consultId: String? = null,
    @g_2(name = "amount")
    val amount: Double? = null,
    @g_2(name = "patientId")
    val patientId: String? = null,
    @g_2(name = "deliveryStartDate")
    val deliveryStartDate: String? = null,
    @g_2(name = "deliveryCollectionType")
    val deliveryCollectionType: String? = null,
    @g_2(name = "deliveryNotes")
    val deliveryNotes: String? = null,
    @g_2(name = "requestor")
    val requester: String? = null,
    @g_2(name = "purchaseItems")
    val purchaseItems: List<PurchaseData>? = null
)
