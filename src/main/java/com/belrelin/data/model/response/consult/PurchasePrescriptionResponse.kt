/*
 * Purchase result holding delivery collection and purchase list ids plus a code and message, all
 * nullable, without DAErrorResponse.
 */
package com.belrelin.data.model.response.consult

import com.squareup.moshi.Json

data class PurchasePrescriptionResponse(
    @field:Json(name = "deliveryCollectionId") val deliveryCollectionId: String? = null,
    @field:Json(name = "purchaseListId") val purchaseListId: String? = null,
    @field:Json(name = "code") val code: String? = null,
    @field:Json(name = "message") val message: String? = null
)
