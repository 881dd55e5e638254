/*
 * Holds a claim declaration read by Moshi: its wording as plain text and as HTML, plus a required
 * flag.
 */
package com.belrelin.data.model.response.claim

import com.squareup.moshi.Json

/**
 * All four properties are nullable, so an absent JSON key leaves null.
 */
data class DeclarationData(
    @field:Json(name = "claimType")
    val claimType: String?,
    @field:Json(name = "claimDeclarationWordings")
    val claimDeclarationWordings: String?,
    @field:Json(name = "claimDeclarationWordingsHTML")
    val claimDeclarationWordingsHTML: String?,
    @field:Json(name = "claimDeclarationRequired")
    val claimDeclarationRequired: Boolean?
)
