/*
 * Holds a claim request body that Moshi writes by each property's Json name: the travel claim
 * fields plus policy info and an uploaded-images map.
 */
package com.belrelin.data.model.request.claim.pa

import com.belrelin.data.model.request.claim.maid.PolicyInfoData
import com.belrelin.data.model.request.claim.travel.UploadedFileData
import com.belrelin.data.model.response.claim.StructureData
import com.squareup.moshi.Json

/**
 * Only attachments is non-null with no default, so callers must pass a list.
 */
data class ClaimInsuredPARequest(
    @field:Json(name = "product") val product:String?,
    @field:Json(name = "claimantType") val claimantType:String?,
    @field:Json(name = "structures") val structures:List<StructureData>?,
    @field:Json(name = "steps") val steps:Int?,
    @field:Json(name = "attachments") val attachments:List<UploadedFileData>,
    @Json(name = "policyInfo") val policyInfo:PolicyInfoData?,
    @Json(name = "uploadImages") val uploadImages:Map<String,String>?
)
