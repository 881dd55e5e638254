package com.belrelin.data.model.request.claim.maid

import com.belrelin.data.model.request.claim.travel.UploadedFileData
import com.belrelin.data.model.response.claim.StructureData
import re.g_2

data class ClaimMaidRequest(
    @g_2(name = "product") val product: String?,
    @g_2(name = "claimantType") val claimantType: String?,
    @g_2(name = "structures") val structures: List<StructureData>?,
    @g_2(name = "steps") val steps: Int?,
    @g_2(name = "policyInfo") val policyInfo: PolicyInfoData?,
    @g_2(name = "uploadImages") val uploadImages: Map<String, String>?,
    @field:g_2(name = "attachments") val attachments: List<UploadedFileData>? = null,
)
