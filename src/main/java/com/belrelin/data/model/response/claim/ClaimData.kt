package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

/**
 * Claim data.
 */
data class ClaimData(
    @field:Json(name = "dialog") val dialog: DialogData?,
    @field:Json(name = "claimType") val claimType: String?,
    @field:Json(name = "imageURL") val imageUrl: String?,
    @field:Json(name = "claimDescription") val claimDescription: String?,
    @field:Json(name = "claimFormTitle") val claimFormTitle: String?,
    @field:Json(name = "pageTitle") val pageTitle: String?,
    @field:Json(name = "nestLevel") val nestLevel: Int?,
    @field:Json(name = "options") val options: List<ClaimData>?,
    @field:Json(name = "index") val index: Int?,
    @field:Json(name = "description") val description: String?,
    @field:Json(name = "claimDeclarationRequired") val claimDeclarationRequired: Boolean?,
    @field:Json(name = "claimLabel") val claimLabel: String?,
    @field:Json(name = "mandatoryFiles") val mandatoryFiles: List<String>?,
    @field:Json(name = "fields") val fields: List<FieldData>?,
    @field:Json(name = "claimCategory") val claimCategory: String?,
    @field:Json(name = "additionalFieldLabel") val additionalFieldLabel: String?
)
