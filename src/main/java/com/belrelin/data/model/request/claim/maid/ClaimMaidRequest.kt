/*
 * Models a claim payload as JSON through Moshi, grouping policy details, structures, a step count,
 * image mappings and optional attachments.
 */
package com.belrelin.data.model.request.claim.maid

import com.belrelin.data.model.request.claim.travel.UploadedFileData
import com.belrelin.data.model.response.claim.StructureData
import com.squareup.moshi.Json

/**
 * Only attachments defaults to null, and its annotation targets the backing field rather than the
 * constructor parameter.
 */
data class ClaimMaidRequest(
    @Json(name = "product") val product: String?,
    @Json(name = "claimantType") val claimantType: String?,
    @Json(name = "structures") val structures: List<StructureData>?,
    @Json(name = "steps") val steps: Int?,
    @Json(name = "policyInfo") val policyInfo: PolicyInfoData?,
    @Json(name = "uploadImages") val uploadImages: Map<String, String>?,
    @field:Json(name = "attachments") val attachments: List<UploadedFileData>? = null,
)
