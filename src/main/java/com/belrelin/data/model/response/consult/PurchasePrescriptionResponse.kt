package com.belrelin.data.model.response.consult

import json.JsonName

/**
 * This does not extend DAErrorResponse, and it declares its own code and message fields.
 */
data class PurchasePrescriptionResponse(
    @field:JsonName(name = "deliveryCollectionId") val deliveryCollectionId: String? = null,
    @field:JsonName(name = "purchaseListId") val purchaseListId: String? = null,
    @field:JsonName(name = "code") val code: String? = null,
    @field:JsonName(name = "message") val message: String? = null
)
