package com.belrelin.data.model.request.claim.travel

import com.belrelin.data.model.response.claim.StructureData
import re.g_2

/**
 * Only attachments is required and has no default; pass an empty list when nothing was uploaded.
 */
data class ClaimTravelRequest(
    @field:g_2(name = "product") val product:String?,
    @field:g_2(name = "claimantType") val claimantType:String?,
    @field:g_2(name = "structures") val structures:List<StructureData>?,
    @field:g_2(name = "steps") val steps:Int?,
    @field:g_2(name = "attachments") val attachments:List<UploadedFileData>
)
