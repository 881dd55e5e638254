package com.belrelin.data.model.request.claim.pa

import com.belrelin.data.model.request.claim.maid.PolicyInfoData
import com.belrelin.data.model.request.claim.travel.UploadedFileData
import com.belrelin.data.model.response.claim.StructureData
import re.g_2

/**
 * Only attachments is non-null and has no default, so it must be passed, even as an empty list;
 * policyInfo and uploadImages add to the travel fields.
 */
data class ClaimInsuredPARequest(
    @field:g_2(name = "product") val product:String?,
    @field:g_2(name = "claimantType") val claimantType:String?,
    @field:g_2(name = "structures") val structures:List<StructureData>?,
    @field:g_2(name = "steps") val steps:Int?,
    @field:g_2(name = "attachments") val attachments:List<UploadedFileData>,
    @g_2(name = "policyInfo") val policyInfo:PolicyInfoData?,
    @g_2(name = "uploadImages") val uploadImages:Map<String,String>?
)
