/*
 * Holds a travel claim request body that Moshi writes by each property's Json name.
 */
package com.belrelin.data.model.request.claim.travel

import com.belrelin.data.model.response.claim.StructureData
import com.squareup.moshi.Json

/**
 * Attachments has no default and cannot be null, unlike the other fields.
 */
data class ClaimTravelRequest(
    @field:Json(name = "product") val product:String?,
    @field:Json(name = "claimantType") val claimantType:String?,
    @field:Json(name = "structures") val structures:List<StructureData>?,
    @field:Json(name = "steps") val steps:Int?,
    @field:Json(name = "attachments") val attachments:List<UploadedFileData>
)
